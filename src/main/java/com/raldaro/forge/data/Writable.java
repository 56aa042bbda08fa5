package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents an object that has writable properties.
 */
public interface Writable extends Structure {
  /**
   * Name of the event for a changed property.
   */
  String PROPERTY_CHANGED = "propertyChanged";

  /**
   * Set the value of any property.
   *
   * @param name  The unlocalized name of the property to set.
   * @param value The value to set the property to.
   */
  void set(@NotNull String name, @Nullable Object value);

  /**
   * Set the value of an instantial property.
   *
   * @param property The property to set to.
   * @param value    The value to bind to the property.
   *
   * @see com.raldaro.forge.data.Property
   * @see #set(String, Object)
   */
  void set(@NotNull Property property, @Nullable Object value);

  /**
   * Unsets a property.
   *
   * @param property The property to unset.
   */
  void reset(@NotNull Property property);

  /**
   * Whether a property is considered set.
   *
   * @param property The property to check.
   *
   * @return Whether the property is considered set.
   */
  boolean isSet(@NotNull Property property);
}
