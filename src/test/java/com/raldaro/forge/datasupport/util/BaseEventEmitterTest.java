/*
 * Checks that BaseEventEmitter delivers emitted arguments to the listeners registered under that
 * event name, stops after removal, and keeps listeners separate for each event name. The listener
 * is a Mockito mock, so each verify checks one exact call.
 */
package com.raldaro.forge.datasupport.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import com.raldaro.forge.datasupport.events.Listener;

import java.util.List;

import org.junit.jupiter.api.Test;

class BaseEventEmitterTest {
    private final BaseEventEmitter emitter = new BaseEventEmitter();
    private final Listener listener = mock(Listener.class);

    @Test
    void listenersGetTheArgumentsUntilRemoved() {
        emitter.addListener("changed", listener);
        emitter.emitEvent("changed", 1, "two");
        // The listener receives the event name first, then the emitted arguments in order.
        verify(listener).handleEvent("changed", 1, "two");

        emitter.removeListener("changed", listener);
        emitter.emitEvent("changed", 3);
        // Emitting "changed" again after removal must not reach the listener;
        // verifyNoMoreInteractions fails on any call beyond the verified one.
        verifyNoMoreInteractions(listener);
        assertFalse(emitter.hasListener("changed"));
    }

    @Test
    void listenersAreKeptPerEvent() {
        emitter.addListener("changed", listener);

        assertEquals(List.of(listener), emitter.getListeners("changed"));
        assertTrue(emitter.hasListener("changed"));
        // For an event with no listeners, the test expects an empty list rather than null.
        assertTrue(emitter.getListeners("other").isEmpty());
        assertFalse(emitter.hasListener("other"));
    }
}
