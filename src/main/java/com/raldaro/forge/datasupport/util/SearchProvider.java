package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.NameRegistry;
import com.raldaro.forge.data.Type;
import com.raldaro.forge.data.TypedObject;

import org.jetbrains.annotations.NotNull;

/**
 * Base class for search providers.
 * Classes need to implement the search method, which will call found
 * for each of the matching objects.
 */
public abstract class SearchProvider extends BaseEventEmitter implements TypedObject
{
	/**
	 * Event emitted when an object is matched.
	 * It is the responsibility of the called implementations
	 * to ensure that the correct information is emitted (matching)
	 * as the actual object.
	 */
	public static final String MATCHED = "matched";
	
	/**
	 * Search for all objects that match the string to search.
	 * This method should check all objects and call
	 * the found method for every match.
	 * @param string the string to search for.
	 */
	public abstract void search(@NotNull String string);
	
	/**
	 * Implementation of the method to determine the Type of the SearchProvider.
	 *
	 * @return the type of the object, 'forge.definitions.SearchProvider'
	 */
	@NotNull
	public Type getType() {
		// Looked up again on every call. The assert only has effect with assertions enabled;
		// otherwise whatever the registry returns is handed back.
		Type t = NameRegistry.getObject("forge.definitions.SearchProvider");
		assert(t != null);
		return t;
	}
	
	/**
	 * Report that a matching object has been found, with ranking 0.
	 * @param matching The guess that was matched.
	 * @param obj the best guess of all objects that matched that guess.
	 */
	public void found(String matching, Object obj) {
		// The argument order is matched string, object, then ranking. This overload always ranks
		// 0, and the int is boxed into the varargs array.
		emitEvent(SearchProvider.MATCHED, matching, obj, 0);
	}
	
	/**
	 * Report that a matching object has been found.
	 * @param matching The guess that was matched.
	 * @param obj the best guess of all objects that matched.
	 * @param ranking the ranking of the match.
	 */
	public void found(String matching, Object obj, int ranking) {
		// No range is enforced, so any int, including a negative one, is emitted unchanged.
		emitEvent(SearchProvider.MATCHED, matching, obj, ranking);
	}
}
