/*
 * Tests the payloads BaseProgressTracker attaches to its events. Started carries the
 * initialMessage property in a map, progress events carry maps of the given values, and end events
 * carry a result, an error or nothing. Tracker only emits from start and cancel, so each test sees
 * one event. Class-level setup installs the registry type and an ObjectUtils mock before any
 * Tracker is built.
 */
package com.raldaro.forge.datasupport.util;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.raldaro.forge.data.DataList;
import com.raldaro.forge.data.TestRegistry;
import com.raldaro.forge.data.Type;
import com.raldaro.forge.datasupport.events.Listener;
import com.raldaro.forge.datasupport.progress.ProgressTracker;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BaseProgressTrackerTest {
    private static final Type TYPE = mock(Type.class);

    private final Listener listener = mock(Listener.class);

    /** Emits started on start and cancelled on cancel. */
    static class Tracker extends BaseProgressTracker {
        /**
         * The trackees are ignored; only the started event matters here.
         */
        public void start(DataList<?> trackees) {
            emitStarted();
        }

        public Boolean cancel(Boolean interrupt) {
            emitCancelled();
            return true;
        }
    }

    // BaseProgressTracker reads its type from the registry when the class loads
    @BeforeAll
    static void install() {
        TestRegistry.install("forge.definitions.Tracker", TYPE);
        // Static ObjectUtils calls throw while no instance is installed (see ObjectFactoryTest),
        // so a mock stays installed for the whole class.
        ObjectUtils.instance = mock(ObjectUtils.class);
        BaseWritableTest.property(TYPE, "initialMessage", null, null);
        // "other" exists on the type as a plain property, yet the tracker is expected to refuse it
        // (see unknownPropertyThrows).
        BaseWritableTest.property(TYPE, "other", null, null);
    }

    @AfterAll
    static void uninstall() {
        TestRegistry.uninstall();
        ObjectUtils.instance = null;
    }

    /**
     * Each test gets a fresh tracker with the shared listener registered for a single event.
     */
    private Tracker tracker(String event) {
        Tracker tracker = new Tracker();
        tracker.addListener(event, listener);
        return tracker;
    }

    @Test
    void startedCarriesTheInitialMessage() {
        Tracker tracker = tracker(ProgressTracker.STARTED);
        tracker.set("initialMessage", "Loading");
        tracker.start(mock(DataList.class));

        // The initialMessage value arrives under the key "message".
        verify(listener).handleEvent(ProgressTracker.STARTED, Map.of("message", "Loading"));
    }

    @Test
    void progressChangedCarriesTheDocumentedMap() {
        Tracker tracker = tracker(ProgressTracker.PROGRESS_CHANGED);
        tracker.emitPercentChanged(50.0, "half");
        // With a null message, the expected map holds only current and total, so a null value is
        // left out rather than mapped.
        tracker.emitCountChanged(2, 4, null);
        tracker.emitMessage("done");

        verify(listener).handleEvent(ProgressTracker.PROGRESS_CHANGED, Map.of("percentage", 50.0, "message", "half"));
        verify(listener).handleEvent(ProgressTracker.PROGRESS_CHANGED, Map.of("current", 2, "total", 4));
        verify(listener).handleEvent(ProgressTracker.PROGRESS_CHANGED, Map.of("message", "done"));
    }

    @Test
    void endEventsCarryTheirArgument() {
        Exception error = new Exception("failed");
        Tracker tracker = tracker(ProgressTracker.FINISHED);
        tracker.addListener(ProgressTracker.FAILED, listener);
        tracker.addListener(ProgressTracker.CANCELLED, listener);
        tracker.emitFinished("result");
        tracker.emitFailed(error);
        // Cancelling goes through emitCancelled, and the cancelled event carries no arguments.
        tracker.cancel(false);

        verify(listener).handleEvent(ProgressTracker.FINISHED, "result");
        verify(listener).handleEvent(ProgressTracker.FAILED, error);
        verify(listener).handleEvent(ProgressTracker.CANCELLED);
    }

    @Test
    void unknownPropertyThrows() {
        Tracker tracker = new Tracker();

        // "other" is declared on TYPE, but set and get throw IllegalStateException. Unknown names
        // in BaseWritableTest throw IllegalArgumentException instead.
        assertThrows(IllegalStateException.class, () -> tracker.set("other", "x"));
        assertThrows(IllegalStateException.class, () -> tracker.get("other"));
    }
}
