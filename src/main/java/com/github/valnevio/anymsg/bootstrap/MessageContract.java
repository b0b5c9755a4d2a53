/*
 * Ties one MessageDef to its ByteBuffer encoding and decoding. decode is given a factory for
 * Message instances instead of creating them itself.
 */
package com.github.valnevio.anymsg.bootstrap;

import com.github.valnevio.anymsg.Message;
import com.github.valnevio.anymsg.defs.MessageDef;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

/**
 * The interface for Buffer Encoder/Decoder
 */
public interface MessageContract {

  Message decode(ByteBuffer buffer, Supplier<Message> msgFactory);

  void encode(ByteBuffer buffer, Message message);

  MessageDef getMessageDef();

}
