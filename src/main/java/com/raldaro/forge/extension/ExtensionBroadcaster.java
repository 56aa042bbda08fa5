package com.raldaro.forge.extension;

import org.jetbrains.annotations.NotNull;

/**
 * ExtensionBroadcaster is intended to be an interface that an ExtensionProvider can use to be notified when
 * extensions of a particular interface are registered or unregistered.
 */
public interface ExtensionBroadcaster {

	/**
	 * Subscribe to registration and unregistration events for the subscription's extension type
	 *
	 * @param subscription subscription to add
	 * @param <ExtensionType> type of extension the subscription listens for
	 */
	public <ExtensionType> void subscribe(@NotNull ExtensionSubscription<ExtensionType> subscription);

	/**
	 * Remove a previously added subscription
	 *
	 * @param subscription subscription to remove
	 */
	public void unsubscribe(@NotNull ExtensionSubscription<?> subscription);

}
