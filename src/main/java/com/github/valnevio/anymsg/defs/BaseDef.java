/*
 * Holds the tag, optional flag and name shared by field and message definitions, all fixed at
 * construction.
 */
package com.github.valnevio.anymsg.defs;

public abstract class BaseDef {

  public final int fieldTag;
  public final boolean isOptional;
  public final String name;

  BaseDef(int fieldTag, boolean isOptional, String name) {
    this.fieldTag = fieldTag;
    this.isOptional = isOptional;
    this.name = name;
  }
}
