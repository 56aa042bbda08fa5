package com.raldaro.forge.datasupport.events;

import org.jetbrains.annotations.NotNull;

/**
 * Receives events from an EventEmitter; the event name is passed so one listener can be registered
 * for several events.
 */
public interface Listener {
  /**
   * Handles the event.
   *
   * @param eventName The name of the event.
   * @param parameters The parameters relative to the event.
   */
  void handleEvent(@NotNull String eventName, Object... parameters);
}
