/*
 * Entry point for message contracts: defineMessage returns a builder for a new contract, or a
 * finished MessageContract is added directly. encode needs the MessageDef, while decode takes only
 * a buffer.
 */
package com.github.valnevio.anymsg;

import com.github.valnevio.anymsg.bootstrap.MessageContract;
import com.github.valnevio.anymsg.bootstrap.MessageContractBuilder;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.nio.ByteBuffer;

interface MessageContractRepo {

  /**
   * Define a new MsgDef
   */
  MessageContractBuilder defineMessage(MessageDef msgDef);

  void addMessageDef(MessageContract msgDesc);

  void encode(ByteBuffer writeBuffer, MessageDef msgDef, Message message);

  Message decode(ByteBuffer buffer);
}
