package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.DataList;
import com.raldaro.forge.data.Namespace;
import com.raldaro.forge.data.Storable;
import com.raldaro.forge.data.Type;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This abstract class gives access to an <code>Object</code> factory.
 * The actual implementation is performed by a concrete class that is set
 * as the single instance; static convenience methods wrap that instance.
 */
public abstract class ObjectFactory {

    /** The singleton of the implementation of this class */
    protected static ObjectFactory instance;

    /**
     * Convenience static method to create an object.
     *
     * @param type the type of the object to create.
     *
     * @return a newly created object.
     */
    @NotNull
    public static <T> T createObject(@NotNull Type type) {
        // Every static method checks initialization before its arguments. An uninitialized factory
        // is therefore reported even when the arguments are also null.
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        // Null is checked explicitly because the @NotNull annotation alone does not stop callers
        // from passing it.
        if (type == null) {
            throw new IllegalArgumentException("The type can't be null");
        }
        // T is inferred at the call site and nothing checks it here. A wrong target type surfaces
        // as a ClassCastException in the caller.
        return instance.createObjectImpl(type);
    }

    /**
     * Creates a new, empty, data list with the specified content type.
     *
     * @param itemType the type of the expected items on the returned list.
     *
     * @return a list of items.
     */
    @NotNull
    public static <E> DataList<E> createDataList(@NotNull Type itemType) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (itemType == null) {
            throw new IllegalArgumentException("The item type can't be null");
        }
        // Each call yields a new, empty list. Items put in it are expected to match itemType.
        return instance.createDataListImpl(itemType);
    }

    /**
     * Creates a new, empty, data table, with the specified key and value types.
     * The key type must be either a primitive type, an enumeration, or any other object
     * type that implements the <code>equals</code> and <code>hashCode</code> methods.
     *
     * @param keyType the type of the keys used by the returned map.
     * @param valueType the type of the values used by the returned map.
     *
     * @return a new map.
     */
    @NotNull
    public static <K, V> Map<K, V> createDataMap(@NotNull Type keyType, @NotNull Type valueType) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (keyType == null) {
            throw new IllegalArgumentException("The item type can't be null");
        }
        // The key type must provide value-based equals and hashCode, as the documentation above
        // requires. Otherwise lookups with equal keys will miss.
        return instance.createDataMapImpl(keyType, valueType);
    }

    /**
     * Retrieves a Storable (object loaded from the storage system)
     * belonging to the current user, with the specified type and name.
     * If such object cannot be found in the storage system, one will
     * be created and saved automatically.
     *
     * @param type the type the object should have.
     * @param name the name of the object to load.
     *
     * @return The loaded or newly created object.
     */
    @NotNull
    public static Storable loadUserObject(@NotNull Type type, @NotNull String name) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (type == null) {
            throw new IllegalArgumentException("The type can't be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("The name can't be null");
        }
        // User object names are a single segment, and a dot anywhere is rejected. For example,
        // "prefs.ui" throws, while "prefs" reaches the implementation.
        if (name.indexOf('.') != -1) {
            throw new IllegalArgumentException("The name can't contain dots");
        }
        // The implementation creates and saves the object when none exists, so this call has a
        // side effect even on a first read.
        return instance.loadUserObjectImpl(type, name);
    }

    /**
     * Retrieves an object belonging to the current session, with the
     * specified type and name. If such object cannot be found in the
     * session, an object of this type will be created, and saved until
     * removed or when the session expires.
     *
     * The returned object can be Storable itself or any other class
     * that doesn't fit the object model of the framework.
     *
     * @param type the type the object should have.
     * @param name the name of the object to load.
     *
     * @return The loaded or newly created object.
     */
    @NotNull
    public static Object loadSessionObject(@NotNull Type type, @NotNull String name) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (type == null) {
            throw new IllegalArgumentException("The type can't be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("The name can't be null");
        }
        if (name.indexOf('.') != -1) {
            // Session names follow the same dot-free rule as user object names.
            throw new IllegalArgumentException("The name can't contain dots");
        }
        // The result need not be a Storable; callers must check before casting.
        return instance.loadSessionObjectImpl(type, name);
    }

    /**
     * Removes a session object with the specified name that may or may not
     * have been created before (calling this method has no effect when
     * such an object was not loaded previously or it has been already removed).
     *
     * @param name the name of the object to remove.
     */
    public static void removeSessionObject(@NotNull String name) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (name == null) {
            throw new IllegalArgumentException("The name can't be null");
        }
        if (name.indexOf('.') != -1) {
            throw new IllegalArgumentException("The name can't contain dots");
        }
        // Removing a name that was never loaded, or was already removed, must be a no-op in
        // implementations.
        instance.removeSessionObjectImpl(name);
    }

    /**
     * Retrieves a Namespace belonging to the current site, with
     * the specified name.
     *
     * @param name the name of the namespace to load.
     *
     * @return The loaded or newly created namespace.
     */
    @NotNull
    public static Namespace getSiteNamespace(@NotNull String name) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        // Unlike user and session names, namespace names are not checked for dots; only null is
        // rejected.
        if (name == null) {
            throw new IllegalArgumentException("The name can't be null");
        }
        return instance.getSiteNamespaceImpl(name);
    }

    /**
     * Wraps a Java bean into an object that implements the Structure interface.
     * If the object already implements the interface, this method has no effect,
     * except for the implicit conversion to the specified generic type.
     *
     * @param type the type the object should have.
     * @param obj The object to create an accessor on.
     *
     * @return The wrapper for the object; this may or may not be the same object.
     */
    @Nullable
    public static <T> T wrapJavaBean(@NotNull Type type, @Nullable Object obj) {
        if (instance == null) {
            throw new IllegalStateException("The factory has not been initialized");
        }
        if (type == null) {
            throw new IllegalArgumentException("The type can't be null");
        }
        // A null obj is forwarded as-is and the result may be null. An object that already
        // implements Structure may be returned unchanged.
        return instance.wrapJavaBeanImpl(type, obj);
    }

    /**
     * The actual implementation of the object creation method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param type The type of the object to create.
     *
     * @return a newly created object.
     */
    @NotNull
    protected abstract <T> T createObjectImpl(@NotNull Type type);

    /**
     * The actual implementation of the data list creation method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param itemType The type of the items expected to be found in the list.
     *
     * @return a list of items.
     */
    @NotNull
    protected abstract <E> DataList<E> createDataListImpl(@NotNull Type itemType);

    /**
     * The actual implementation of the data table creation method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param keyType the type of the keys used by the returned map.
     * @param valueType the type of the values used by the returned map.
     *
     * @return the newly created map.
     */
    @NotNull
    protected abstract <K, V> Map<K, V> createDataMapImpl(@NotNull Type keyType, @NotNull Type valueType);

    /**
     * The actual implementation of the user object retrieval method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param type the type the object should have.
     * @param name the name of the user object.
     *
     * @return The loaded or newly created object.
     */
    @NotNull
    protected abstract Storable loadUserObjectImpl(@NotNull Type type, @NotNull String name);

    /**
     * The actual implementation of the session object retrieval method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param type the type the object should have.
     * @param name the name of the session object.
     *
     * @return The loaded or newly created session object.
     */
    @NotNull
    protected abstract Object loadSessionObjectImpl(@NotNull Type type, @NotNull String name);

    /**
     * The actual implementation of the session object removal method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param name the name of the session object.
     */
    protected abstract void removeSessionObjectImpl(@NotNull String name);

    /**
     * The actual implementation of the site namespace retrieval method, to be
     * provided by subclasses to create the appropriate implementation.
     *
     * @param name the name of the namespace to load.
     *
     * @return The loaded or newly created namespace.
     */
    @NotNull
    protected abstract Namespace getSiteNamespaceImpl(@NotNull String name);

    /**
     * The actual implementation of the Java bean wrapping method,
     * to be provided by subclasses to create the appropriate implementation.
     *
     * @param type the type the object should have.
     * @param obj The object to create an accessor on.
     *
     * @return The wrapper for the object; this may or may not be the same object.
     */
    @Nullable
    protected abstract <T> T wrapJavaBeanImpl(@NotNull Type type, @Nullable Object obj);
}
