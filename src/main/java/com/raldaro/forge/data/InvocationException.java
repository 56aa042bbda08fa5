package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Thrown if there is an error during invocation of a method, event, or function.
 */
public class InvocationException extends Exception {
  /**
   * Use when the failure has no underlying exception to carry.
   */
  public InvocationException(@NotNull String message) {
    super(message);
  }

  /**
   * The cause may be null; the message is still required.
   */
  public InvocationException(@NotNull String message, @Nullable Throwable cause) {
    super(message, cause);
  }
}
