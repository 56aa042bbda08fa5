package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property of a type.
 */
public interface Property extends TypeMember {
  /**
   * Get the type of the property.
   *
   * @return The value type of this property.
   */
  @NotNull
  Type getValueType();

  /**
   * Whether the value of this property can be null.
   *
   * @return If null is allowed.
   */
  boolean isNullable();

  /**
   * Get the default value of this property. This method will return null, if there is no default value to return.
   *
   * @return The default value of this type.
   */
  @Nullable
  <T> T getDefaultValue();

  /**
   * Gets the accessor handle. Returns null if the property does not support get.
   *
   * @return The get accessor handle. Null if the property is not gettable.
   */
  @Nullable
  Accessor getGetter();

  /**
   * Gets the mutator handle. Returns null if the property does not support set.
   *
   * @return The set mutator handle.
   */
  @Nullable
  Accessor getSetter();
}
