package com.raldaro.forge.datasupport.progress;

import com.raldaro.forge.data.DataList;
import com.raldaro.forge.data.TypedObject;
import com.raldaro.forge.datasupport.events.EventEmitter;

import org.jetbrains.annotations.NotNull;

/**
 * Definition of a progress tracker.
 * This interface only declares special events to support progress tracking,
 * additional custom events can be used too.
 */
public interface ProgressTracker extends EventEmitter, TypedObject {

    /**
     * The name of the event that is emitted right after the tracker has
     * started. The argument is an optional initialization message that
     * can be displayed to the user.
     */
    public static final String STARTED = "started";

    /**
     * The name of the event that is emitted to change the current progress.
     * The argument is a map with the following (optional) entries:
     * "percentage" (double): the new percentage of progress. (as absolute percentage, 0.0-100.0)
     * "current" (int), "total" (int): current/max numbers of steps.
     * "message" (String): a message for the user.
     * If any of these items is omitted, no change was made. For example,
     * an empty map will not cause any change to be applied but still emit
     * an event. However, it is valid to provide a percentage and a message
     * ("current" and "total" can be safely omitted).
     */
    public static final String PROGRESS_CHANGED = "progressChanged";

    /**
     * The name of the event that is emitted right after the tracker has
     * finished and the operation has been completed. The argument is an
     * optional context information.
     */
    public static final String FINISHED = "finished";

    /**
     * The name of the event that is emitted right after the tracker has
     * finished, but because the operation has been cancelled.
     */
    public static final String CANCELLED = "cancelled";

    /**
     * The name of the event that is emitted right after the tracker has
     * finished abnormally, because the operation has failed. The argument is
     * the exception that has been thrown.
     */
    public static final String FAILED = "failed";

    /**
     * Starts the tracking.
     *
     * @param trackees the list of entities that will be tracked.
     * Individual trackers can handle or ignore the actual items,
     * depending on their interest in them. If the list is dynamic,
     * only its current content will be taken into account.
     */
    void start(@NotNull DataList<?> trackees);

    /**
     * Tries to cancel this tracking operation.
     *
     * @param interrupt if already started, whether to signal the
     * thread activity that it should be interrupted. This has no
     * effect when the tracking is not active.
     *
     * @return true if the cancellation was successful (before the
     * start or while it's running), false if the tracker has already
     * finished.
     */
    @NotNull
    Boolean cancel(@NotNull Boolean interrupt);
}
