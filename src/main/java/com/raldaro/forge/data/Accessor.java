package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A getter/setter for a property.
 */
public interface Accessor {
  /**
   * Perform the access.
   *
   * @param object The object to perform the access on.
   * @param args   The arguments to the access.
   *
   * @return The result of the access.
   */
  @Nullable
  Object invoke(@NotNull Object object, Object... args);
}
