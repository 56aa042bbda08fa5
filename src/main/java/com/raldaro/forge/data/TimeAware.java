package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Time-aware object.
 * <p>
 * Objects can have a fixed time-range.
 */
public interface TimeAware<T extends TimeAware<T>> {
  /**
   * Get the time range of this object.
   * <p>
   * If this is null, the object is NOT temporal.
   *
   * @return The time range.
   */
  @Nullable
  TimeRange getTimeRange();

  /**
   * Update the object to represent a new time-range.
   *
   * @param newTimeRange The new time-range.
   *
   * @return The updated object.
   */
  @NotNull
  T update(@NotNull TimeRange newTimeRange);
}
