/*
 * Names a message or group with its field tag and optional flag.
 */
package com.github.valnevio.anymsg.defs;

/**
 * A message definition.
 */
public class MessageDef extends BaseDef {

  public MessageDef(String name, int fieldTag, boolean isOptional) {
    super(fieldTag, isOptional, name);
  }
}
