/*
 * Unchecked exception with a text message, so callers need not declare it.
 */
package com.github.valnevio.anymsg.exceptions;

public class DefinitionException extends RuntimeException {

  public DefinitionException(String message) {
    super(message);
  }
}
