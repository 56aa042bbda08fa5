package com.raldaro.forge.extension;

import org.jetbrains.annotations.NotNull;

/**
 * ExtensionRegistrationEvent is intended to be a way for ExtensionProviders to broadcast events to ExtensionSubscriptions.
 * An ExtensionProvider can get the extension that triggered the event using getExtension() to determine which extension
 * registration triggered a broadcast event.
 */
public interface ExtensionRegistrationEvent<T> {

	/**
	 * @return the extension that triggered the broadcast event.
	 */
	@NotNull
	public T getExtension();
}
