package com.raldaro.forge.extension;

import org.jetbrains.annotations.NotNull;

/**
 * ExtensionSubscription is an interface intended for {@link Plugin} and {@link Extension}
 * implementations to use to get registration and unregistration events pushed to them when
 * they are subscribed using {@link ExtensionBroadcaster#subscribe(ExtensionSubscription)}.
 *
 * @param <T> type of extension you are subscribing for events
 */
public interface ExtensionSubscription<T> {

	/**
	 * Get the type of extension you're interested in receiving registration or unregistration events for
	 *
	 * @return interface type of extension you're interested in
	 */
	@NotNull
	public Class<T> getExtensionType();

	/**
	 * Callback for an {@link ExtensionProvider} to notify your plugin that an extension was registered
	 *
	 * @param event broadcast event
	 */
	public void extensionRegistered(@NotNull ExtensionRegistrationEvent<T> event);

	/**
	 * Callback for an {@link ExtensionProvider} to notify your plugin that an extension was unregistered
	 *
	 * @param event broadcast event
	 */
	public void extensionUnregistered(@NotNull ExtensionRegistrationEvent<T> event);

}
