package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a parameter to an Event or Method.
 */
public interface Parameter extends Structure {
  /**
   * The name of the parameter.
   *
   * @return The name of the parameter.
   */
  @NotNull
  String getName();

  /**
   * Get the type of the value expected by the parameter.
   *
   * @return The type of the value expected by the parameter.
   */
  @NotNull
  Type getValueType();

  /**
   * Wether the value entered can be null.
   *
   * @return Whether the value entered can be null.
   */
  boolean isNullable();

  /**
   * Get the class that overrides the value type of the parameter.
   *
   * @param classLoader The class loader.
   *
   * @return The overriding class, or null if there is none.
   */
  @Nullable
  Class<?> getClassOverride(@NotNull ClassLoader classLoader);
}
