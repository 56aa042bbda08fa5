package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A support class that provides features for objects.
 * This class doesn't do a lot; it just has one singleton
 * and one method for each needed operation.
 */
public abstract class ObjectUtils {

    /** The singleton of the implementation of this class */
    protected static ObjectUtils instance;

    /**
     * Determines the Type of the specified object.
     *
     * @param value The value to determine the type of; may be null.
     *
     * @return the type of the specified object.
     */
    @NotNull
    public static Type getType(@Nullable Object value) {
        // BaseWritable.set calls this only when assertions are enabled. An uninitialized instance
        // therefore fails there only in that mode.
        if (instance == null) {
            throw new IllegalStateException("This class has not been initialized");
        }
        // A null value is forwarded, and the implementation must still return a Type for it.
        return instance.getTypeImpl(value);
    }

    /**
     * Implementation of the method to determine the Type of the specified object.
     *
     * @param value The value to determine the type of; may be null.
     *
     * @return the type of the specified object.
     */
    @NotNull
    protected abstract Type getTypeImpl(@Nullable Object value);
}
