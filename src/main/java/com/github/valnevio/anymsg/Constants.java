package com.github.valnevio.anymsg;

/**
 * Package-private, so these values are visible only within this package.
 */
class Constants {

  /**
   * Marks the end of an encoded message.
   */
  static final int END_OF_MESSAGE = -1;
}
