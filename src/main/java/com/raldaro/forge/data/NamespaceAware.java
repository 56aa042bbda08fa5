package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;

/**
 * Object that is aware when it is added to or removed from a namespace,
 * or when its namespace is unloaded.
 */
public interface NamespaceAware {
  /**
   * This method is called when an object is added to a namespace.
   *
   * @param namespace The namespace that the object was added to.
   */
  void objectAdded(@NotNull Namespace namespace);

  /**
   * This method is called when the object is stored.
   */
  void objectStored();

  /**
   * This method is called when an object is removed from a namespace.
   */
  void objectRemoved();

  /**
   * The namespace of this object has been unloaded.
   */
  void namespaceUnloaded();
}
