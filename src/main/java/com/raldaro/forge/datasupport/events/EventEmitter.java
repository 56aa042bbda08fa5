package com.raldaro.forge.datasupport.events;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Makes an object observeable, like an event.
 */
public interface EventEmitter {
  /**
   * Adds a listener to the emitter.
   *
   * @param eventName The name of the event.
   * @param listener  The listener.
   */
  void addListener(@NotNull String eventName, @NotNull Listener listener);

  /**
   * Removes a listener from the emitter.
   *
   * @param eventName The name of the event.
   * @param listener  The listener.
   */
  void removeListener(@NotNull String eventName, @NotNull Listener listener);

  /**
   * Finds all listeners with this event.
   *
   * @param eventName The name of the event.
   *
   * @return A list of all listeners with the specified event name.
   */
  @NotNull
  Collection<? extends Listener> getListeners(@NotNull String eventName);
}
