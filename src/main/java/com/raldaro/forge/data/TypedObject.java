package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an object with a type.
 */
public interface TypedObject {
  /**
   * The type of the object.
   *
   * @return The represented type.
   */
  @NotNull
  Type getType();
}
