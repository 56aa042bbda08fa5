package com.raldaro.forge.data;

import org.jetbrains.annotations.Nullable;

/**
 * A function that can be invoked with arguments.
 */
public interface Function {
  /**
   * Execute the function.
   *
   * @param parameters The parameters that control the execution.
   *
   * @return The result of the function.
   *
   * @throws InvocationException If the function fails.
   */
  @Nullable
  Object invoke(Object... parameters) throws InvocationException;
}
