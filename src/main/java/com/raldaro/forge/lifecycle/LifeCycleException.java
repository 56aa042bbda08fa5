package com.raldaro.forge.lifecycle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Thrown when a life cycle step fails, for example on an invalid configuration or other validation problem.
 */
public class LifeCycleException extends Exception {

	/**
	 * @param message description of the failure
	 */
	public LifeCycleException(@NotNull String message) {
		super(message);
	}

	/**
	 * @param message description of the failure
	 * @param cause the error that caused the failure
	 */
	public LifeCycleException(@NotNull String message, @Nullable Throwable cause) {
		// The cause may be null when the failure has no underlying error; the message is still
		// required.
		super(message, cause);
	}

}
