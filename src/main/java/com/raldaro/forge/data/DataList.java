package com.raldaro.forge.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The typed equivilent of a List.
 *
 * @see java.util.List
 */
public interface DataList<E> extends List<E>, TypedObject {
  /**
   * Stub for List.subList(int start, int end).
   *
   * @param start Bottom end of the range.
   * @param end   Top end of the range, to be excluded.
   *
   * @return The sublist of this DataList.
   *
   * @see List#subList(int, int)
   */
  @NotNull
  DataList<E> subList(int start, int end);
}
