package com.raldaro.forge.extension;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * ExtensionLookup is intended to provide a way to look up extensions by the registered interface types. Extension
 * providers should provide a way to look up registered extensions by a certain type, either one at a time or all
 * of them at once.
 */
public interface ExtensionLookup {

	/**
	 * Look up a single instance of an extension by the interface type
	 *
	 * @param extensionType interface type of the extension
	 * @param <ExtensionType> type of the expected extension
	 * @return extension
	 */
	@NotNull
	public <ExtensionType> ExtensionType getSingleton(@NotNull Class<ExtensionType> extensionType);

	/**
	 * Look up all extensions by the specified interface type
	 *
	 * @param extensionType interface type of all the extensions
	 * @param <ExtensionType> type of the expected extension
	 * @return set of extensions
	 */
	@NotNull
	public <ExtensionType> Set<ExtensionType> getAll(@NotNull Class<ExtensionType> extensionType);

}
