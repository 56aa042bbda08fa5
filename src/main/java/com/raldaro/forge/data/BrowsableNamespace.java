package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a namespace whose objects can be browsed.
 */
public interface BrowsableNamespace extends Namespace {
  /**
   * Get all objects relative to this namespace.
   *
   * @param filter Filter to only include objects that pass a condition. May be null.
   *
   * @return A DataList of all objects relative to this namespace.
   */
  @NotNull
  DataList<? extends Resolvable> getObjects(@Nullable Function filter);
}
