/*
 * Gives progress tracker subclasses helpers that build the payload maps that ProgressTracker
 * describes and emit them through the inherited event emitter. The single stored property,
 * initialMessage, is read and written by getImpl and setImpl, which the base classes reach only
 * for non-computed properties. emitStarted attaches that message to the started event when it is
 * set.
 */
package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.NameRegistry;
import com.raldaro.forge.data.Property;
import com.raldaro.forge.data.Type;
import com.raldaro.forge.datasupport.progress.ProgressTracker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base implementation of a progress tracker.
 * This class only provides the shortcuts to emit the events that are defined
 * in the class <code>ProgressTracker</code>, to be used by subclasses. Other
 * custom events may also be defined.
 */
public abstract class BaseProgressTracker extends BaseWritable implements ProgressTracker {

    /**
     * Resolved once when the class loads; the same instance is passed to the super constructor and
     * returned by getType.
     */
    private static final Type TYPE = NameRegistry.getObject("forge.definitions.Tracker");

    private String initialMessage;

    protected BaseProgressTracker() {
        super(TYPE);
    }

    @Override
    @NotNull
    public Type getType() {
        return TYPE;
    }

    protected void emitStarted() {
        // With no initial message, the started event carries a null argument, not an empty map.
        Map<String, Object> data = null;
        if (initialMessage != null) {
            data = new HashMap<String, Object>();
            data.put("message", initialMessage);
        }
        emitEvent(ProgressTracker.STARTED, data);
    }

    public void emitPercentChanged(double absolutePercentage, @Nullable String message) {
        Map<String, Object> data = new HashMap<String, Object>();
        // Boxed to a Double; emitPercentChanged(50.0, null) emits a map holding only "percentage"
        // = 50.0, so count and message count as unchanged.
        data.put("percentage", absolutePercentage);
        if (message != null) {
            data.put("message", message);
        }
        emitEvent(ProgressTracker.PROGRESS_CHANGED, data);
    }

    public void emitCountChanged(int itemsCompleted, int totalItems, @Nullable String message) {
        Map<String, Object> data = new HashMap<String, Object>();
        // Both counts travel in one event, for example current 3 and total 10.
        data.put("current", itemsCompleted);
        data.put("total", totalItems);
        if (message != null) {
            data.put("message", message);
        }
        emitEvent(ProgressTracker.PROGRESS_CHANGED, data);
    }

    public void emitMessage(@NotNull String message) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("message", message);
        emitEvent(ProgressTracker.PROGRESS_CHANGED, data);
    }

    protected void setImpl(@NotNull Property prop, @NotNull String name, @Nullable Object value) {
        if ("initialMessage".equals(name)) {
            // A non-String value fails the cast; null clears the message, so later started events
            // carry null.
            initialMessage = (String) value;
        } else {
            // Any property name other than initialMessage is rejected here.
            throw new IllegalStateException("Unknown property: " + name);
        }
    }

    protected Object getImpl(@NotNull Property prop, @NotNull String name, @Nullable Locale locale) {
        if ("initialMessage".equals(name)) {
            return initialMessage;
        } else {
            throw new IllegalStateException("Unknown property: " + name);
        }
    }

    protected void emitFinished(@Nullable Object result) {
        emitEvent(ProgressTracker.FINISHED, result);
    }

    protected void emitFailed(@Nullable Throwable error) {
        emitEvent(ProgressTracker.FAILED, error);
    }

    protected void emitCancelled() {
        // Listeners receive an empty argument array.
        emitEvent(ProgressTracker.CANCELLED);
    }
}
