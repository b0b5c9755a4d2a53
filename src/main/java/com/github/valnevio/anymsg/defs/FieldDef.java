/*
 * Defines one field by pairing its tag, optional flag and name with the codec that reads and
 * writes its value.
 */
package com.github.valnevio.anymsg.defs;

import com.github.valnevio.anymsg.codec.Codec;

public class FieldDef<P> extends BaseDef {

  public final Codec<P> codec;

  public FieldDef(String name, int fieldTag, boolean isOptional, Codec<P> codec) {
    super(fieldTag, isOptional, name);
    this.codec = codec;
  }
}
