package com.raldaro.forge.extension;

import org.jetbrains.annotations.NotNull;

/**
 * ExtensionContext is intended to provide a way to register extensions with an extension provider.
 * Additionally, you should be able to unregister an extension.
 */
public interface ExtensionContext extends ExtensionLookup {

	/**
	 * Register an extension with the context
	 *
	 * @param extension extension to register
	 */
	public void register(@NotNull Object extension);

	/**
	 * Unregister a previously registered extension
	 *
	 * @param extension extension to unregister
	 */
	public void unregister(@NotNull Object extension);

}
