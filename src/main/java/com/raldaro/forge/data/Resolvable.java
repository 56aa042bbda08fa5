package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an object that can be resolved by name.
 */
public interface Resolvable extends TypedObject {
  /**
   * Get the name of the object from its parent namespace.
   *
   * @return The name of the object from its parent namespace.
   */
  @NotNull
  String getResolvableName();

  /**
   * Get the parent namespace of this object.
   *
   * @return The parent namespace of this object.
   */
  @NotNull
  Namespace getNamespace();

  /**
   * Get the name of the object relative to the root namespace.
   *
   * @return The name of the object.
   */
  @NotNull
  String getResolvablePath();
}
