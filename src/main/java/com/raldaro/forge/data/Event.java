package com.raldaro.forge.data;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an event of a 'type'. (taking the parameters in to account)
 *
 * @see com.raldaro.forge.data.Type
 */
public interface Event extends TypeMember {
  /**
   * Get the parameters to the event. (Also types of parameters)
   *
   * @return The list of parameters.
   */
  @NotNull
  DataList<? extends Parameter> getParameters();
}
