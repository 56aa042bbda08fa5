package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The object that allows the access of objects from anywhere.
 */
public abstract class NameRegistry {
  /**
   * The registry implementation in use.
   */
  protected static NameRegistry implementation;

  /**
   * Get an object with the specified name.
   *
   * @param name Name of the object. May be dot separated. (A.B.C)
   *
   * @return The object with the specified name.
   *
   * @see #getRoot()
   */
  @Nullable
  public static <T> T getObject(@NotNull String name) {
    // Lookups fail fast with IllegalStateException until a subclass instance is assigned to
    // implementation.
    if (implementation == null) {
      throw new IllegalStateException("The name registry has not been initialized");
    }

    Namespace namespace = implementation.getRoot();
    int i;
    int next;
    // Walks each dot-separated segment except the last, descending one namespace per segment; for
    // "A.B.C" it resolves A, then B, then asks B for "C".
    for (i = 0; (next = name.indexOf('.', i)) != -1; i = next + 1) {
      // An empty segment, from a leading dot or two dots in a row, is never looked up and makes
      // the whole lookup return null.
      Object namespaceObj = next == i ? null : namespace.getObject(name.substring(i, next));
      // A missing segment, or one that names a non-namespace object, ends the walk with null
      // rather than an exception.
      if (!(namespaceObj instanceof Namespace))
        return null;

      namespace = (Namespace) namespaceObj;

    }

    // A trailing dot leaves nothing after the last separator, so the result is null; a name
    // without dots is looked up directly in the root.
    return i == name.length() ? null : namespace.getObject(name.substring(i));
  }

  /**
   * Get the root namespace defined in the implementing assembly.
   *
   * @return The root namespace.
   */
  @NotNull
  protected abstract Namespace getRoot();
}
