package com.github.valnevio.anymsg.codec;

import java.nio.ByteBuffer;

/**
 * Codec that can read/write a particular class
 * @param <P> the type this codec reads and writes
 */
public interface Codec<P> {

  /**
   * Exposes P at runtime, because generic type arguments are erased.
   */
  Class<P> getType();

  P decode(ByteBuffer buffer);

  void encode(ByteBuffer buffer, P value);
}
