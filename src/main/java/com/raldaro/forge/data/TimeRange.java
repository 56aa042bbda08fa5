package com.raldaro.forge.data;

import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a range of time.
 */
public class TimeRange implements Structure {
  private final Date start;
  private final Date end;
  private final Date timestamp;
  private final Date focus;

  /**
   * Initializes a new instance of the TimeRange class with a specific start and end date.
   * (Created date for the instance is set to now, and focus equals end)
   *
   * @param start The start date of the new instance.
   * @param end   The end date of the new instance.
   */
  public TimeRange(@NotNull Date start, @NotNull Date end) {
    // The timestamp is the construction time, and focus defaults to the end date.
    this(start, end, new Date(), end);
  }

  /**
   * Initializes a new Instance of the TimeRange class with a specific start date, end date, and timestamp.
   * (Focus equals end)
   *
   * @param start     the start date of the new instance.
   * @param end       the end date of the new instance.
   * @param timestamp date at which the TimeRange was created.
   */
  public TimeRange(@NotNull Date start, @NotNull Date end, @NotNull Date timestamp) {
    this(start, end, timestamp, end);
  }

  /**
   * Initializes a new Instance of the TimeRange class with a specific start date, end date, timestamp, and focus.
   *
   * @param start     The start date of the new instance.
   * @param end       The end date of the new instance.
   * @param timestamp The date at which the TimeRange was created.
   * @param focus     The focus date of the new instance.
   */
  public TimeRange(@NotNull Date start, @NotNull Date end, @NotNull Date timestamp, @NotNull Date focus) {
    this.start = start;
    this.end = end;
    this.timestamp = timestamp;
    this.focus = focus;
  }

  /**
   * Get the start date of the time range.
   *
   * @return the start date of the time range.
   */
  @NotNull
  public Date getStart() {
    return start;
  }

  /**
   * Get the end date of the time range.
   *
   * @return the end date of the time range.
   */
  @NotNull
  public Date getEnd() {
    return end;
  }

  /**
   * Get the timestamp date of the time range, a.k.a. the creation date of this TimeRange instance.
   *
   * @return the creation date of this TimeRange instance.
   *
   * @see #getStart()
   * @see #getEnd()
   * @see #getFocus()
   */
  @NotNull
  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * Get the focus date of the time range.
   *
   * @return the focus date of the time range.
   *
   * @see #getStart()
   * @see #getEnd()
   */
  @NotNull
  public Date getFocus() {
    return focus;
  }

  /**
   * Get the 'forge.lang.TimeRange' type.
   *
   * @return 'forge.lang.TimeRange'.
   */
  @NotNull
  @Override
  public Type getType() {
    // Resolved through NameRegistry on every call, which throws IllegalStateException if no
    // registry is set.
    Type type = NameRegistry.getObject("forge.lang.TimeRange");
    // This check only runs with assertions enabled.
    assert type != null : "Type TimeRange not found";
    return type;
  }

  /**
   * Get the value of a specified property.
   *
   * @param propertyName Identifying name of the property to pluck.
   * @param <T>          The type to which to cast the return value.
   *
   * @return The value of the property.
   */
  @Override
  public <T> T get(@NotNull String propertyName) {
    // Only start, end and focus are readable by name; timestamp and any other name give null.
    if ("start".equals(propertyName))
      return (T) start;

    if ("end".equals(propertyName))
      return (T) end;

    if ("focus".equals(propertyName))
      return (T) focus;

    return null;
  }

  /**
   * Get the value of an instantial property.
   *
   * @param property The property to pluck from.
   * @param <T>      The type into which to cast.
   *
   * @return The value of the property. Null if not set and not gettable.
   *
   * @see com.raldaro.forge.data.Property
   * @see #get(String)
   */
  @Override
  public <T> T get(@NotNull Property property) {
    // Dispatches on the property's name alone, so any Property named "start", "end" or "focus"
    // matches.
    return get(property.getName());
  }

  /**
   * Get the value of a specified property.
   *
   * @param propertyName Identifying name of the property to pluck.
   * @param locale       The Locale, which is ignored.
   * @param <T>          The type to which to cast the return value.
   *
   * @return The value of the property.
   */
  @Override
  public <T> T get(@NotNull String propertyName, @NotNull Locale locale) {
    // The locale is ignored because no value here is localized.
    return get(propertyName);
  }

  /**
   * Get the value of an instantial property.
   *
   * @param property The property to pluck from.
   * @param locale   The locale, which is ignored.
   * @param <T>      The type into which to cast.
   *
   * @return The value of the property. Null if not set and not gettable.
   */
  @Override
  public <T> T get(@NotNull Property property, @NotNull Locale locale) {
    return get(property.getName());
  }

  /**
   * Determines whether the specified object is equal to the current object.
   *
   * @param o The object to compare with the current object.
   *
   * @return True if the specified object is equal to the current object; otherwise, false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;

    if (o == null || getClass() != o.getClass())
      return false;

    TimeRange timeRange = (TimeRange) o;

    // Timestamp is left out, so ranges created at different times but with the same dates are
    // equal.
    return start.equals(timeRange.start) && end.equals(timeRange.end) && focus.equals(timeRange.focus);
  }

  /**
   * Returns a hash code for this instance
   *
   * @return A hash code for the current object.
   */
  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, keeping both consistent when timestamp differs.
    int result = start.hashCode();
    result = 31 * result + end.hashCode();
    result = 31 * result + focus.hashCode();
    return result;
  }

  /**
   * Returns a String that contains the start, end and focus of the current instance.
   *
   * @return A String containing the start, end and focus of the current instance.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(20);
    sb.append("TimeRange{");
    // Dates are written as epoch milliseconds, not formatted text.
    sb.append("start=").append(start.getTime());
    sb.append(", end=").append(end.getTime());
    sb.append(", focus=").append(focus.getTime());
    sb.append('}');
    return sb.toString();
  }
}
