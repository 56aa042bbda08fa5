package com.raldaro.forge.data;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents an object with readable properties.
 */
public interface Structure extends TypedObject {
  /**
   * Gets the value of a specified property.
   *
   * @param propertyName Unlocalized name of the property to pluck.
   * @param <T>          The type of value to return. (Automatically casted)
   *
   * @return Value of the property, which is NULL if it is not set or not accessible.
   */
  @Nullable
  <T> T get(@NotNull String propertyName);

  /**
   * Get the value of an instantial property.
   *
   * @param property The property to pluck from.
   * @param <T>      The type into which to cast.
   *
   * @return The value of the property. Null if not set and not gettable.
   *
   * @see Property
   * @see #get(String)
   */
  @Nullable
  <T> T get(@NotNull Property property);


  /**
   * Gets the value of a specified property.
   *
   * @param propertyName Unlocalized name of the property to pluck.
   * @param locale       Locale of the pluck.
   * @param <T>          The type of value to return. (Automatically casted)
   *
   * @return Value of the property, which is NULL if it is not set or not accessible.
   */
  @Nullable
  <T> T get(@NotNull String propertyName, @NotNull Locale locale);

  /**
   * Get the value of an instantial property.
   *
   * @param property The property to pluck from.
   * @param locale   The locale, used by tokens.
   * @param <T>      The type into which to cast.
   *
   * @return The value of the property. Null if not set and not gettable.
   */
  @Nullable
  <T> T get(@NotNull Property property, @NotNull Locale locale);
}
