package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.datasupport.events.EventEmitter;
import com.raldaro.forge.datasupport.events.Listener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Base implementation of the EventEmitter interface.
 */
public class BaseEventEmitter implements EventEmitter {

    /**
     * Created lazily by the first addListener, so null means no listener was ever registered. The
     * map is only read or written while holding this instance's lock.
     */
    private Map<String, List<Listener>> listeners;

    public BaseEventEmitter() {
    }

    public void addListener(@NotNull String event, @NotNull Listener listener) {
        List<Listener> evlisteners;
        // The map is locked only to find or create the per-event list. The list is then locked on
        // its own, so adding a listener to one event does not block lookups for other events.
        synchronized (this) {
            if (listeners == null) {
                listeners = new HashMap<String, List<Listener>>();
            }
            evlisteners = listeners.get(event);
            if (evlisteners == null) {
                evlisteners = new ArrayList<Listener>();
                listeners.put(event, evlisteners);
            }
        }
        // Lists are never removed from the map, so the list found above is still the one every
        // other thread sees.
        synchronized (evlisteners) {
            evlisteners.add(listener);
        }
    }

    public void removeListener(@NotNull String event, @NotNull Listener listener) {
        List<Listener> evlisteners;
        synchronized (this) {
            evlisteners = (listeners == null) ? null : listeners.get(event);
        }
        if (evlisteners != null) {
            synchronized (evlisteners) {
                // This removes only the first equal entry, so a listener that was added twice
                // stays registered once.
                evlisteners.remove(listener);
            }
        }
    }

    @NotNull
    public Collection<? extends Listener> getListeners(@NotNull String event) {
        List<Listener> evlisteners;
        synchronized (this) {
            evlisteners = (listeners == null) ? null : listeners.get(event);
        }
        if (evlisteners == null) {
            return Collections.emptyList();
        } else {
            synchronized (evlisteners) {
                // Callers get a copy and cannot change the registered listeners through it.
                return new ArrayList<Listener>(evlisteners);
            }
        }
    }

    public void emitEvent(@NotNull String event, Object ... args) {
        List<Listener> evlisteners;
        synchronized (this) {
            evlisteners = (listeners == null) ? null : listeners.get(event);
        }
        if (evlisteners == null || evlisteners.isEmpty()) {
            return;
        }
        List<Listener> copy;
        synchronized (evlisteners) {
            // Listeners run on a snapshot and outside any lock. A handler may add or remove
            // listeners while it runs, and those changes take effect from the next emission.
            copy = new ArrayList<Listener>(evlisteners);
        }
        for (Listener listener: copy) {
            listener.handleEvent(event, args);
        }
    }

    /**
     * Determines whether the specified event has listeners to be emitted to.
     * This check is useful to optimize the event emission when the arguments
     * are complex objects whose creation may be computationally expensive.
     * It does not guarantee that a subsequent call will have listeners.
     *
     * @param event the event name to check.
     * @return true if this instance has listeners for the event. False otherwise.
     */
    protected boolean hasListener(@NotNull String event) {
        List<Listener> evlisteners;
        synchronized (this) {
            evlisteners = (listeners == null) ? null : listeners.get(event);
        }
        return (evlisteners != null && !evlisteners.isEmpty());
    }
}
