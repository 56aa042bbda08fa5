package com.raldaro.forge.data;

/**
 * Represents an object that can be persisted.
 *
 * @see Resolvable
 * @see Writable
 */
public interface Storable extends Resolvable, Writable {
  /**
   * Persist this object to its given namespace.
   *
   * @return Whether the write was performed without error.
   */
  boolean store();

  /**
   * Delete this object.
   *
   * @return Whether the delete action was successful.
   */
  boolean delete();
}
