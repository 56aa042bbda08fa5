package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Namespace.
 */
public interface Namespace extends Structure, Resolvable {
  /**
   * Get an object by the specified name.
   *
   * @param name The name of the object.
   *
   * @return The object with the specified name.
   */
  @Nullable
  <T> T getObject(@NotNull Object name);

  /**
   * Add an object to this namespace.
   *
   * @param object The object to be added.
   *
   * @see Resolvable
   */
  void addObject(@NotNull Resolvable object);

  /**
   * Remove the specified named object from this namespace.
   *
   * @param object The object to be removed.
   *
   * @return Whether the removal was successful.
   */
  boolean removeObject(@NotNull Resolvable object);

  /**
   * Retrieve the classloader of this namespace.
   *
   * @return The current class loader.
   */
  @NotNull
  ClassLoader getClassLoader();
}
