package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.Accessor;
import com.raldaro.forge.data.Property;
import com.raldaro.forge.data.Structure;
import com.raldaro.forge.data.Type;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common base implementation for the interface <code>Structure</code>.
 * Only properties are supported, so <code>getImpl</code> may be needed to be
 * implemented in subclasses.
 */
public abstract class BaseStructure extends BaseEventEmitter implements Structure {

    /** The type of this instance */
    protected final Type type;

    /**
     * Default constructor that saves the specified type.
     *
     * @param type The type of the Structure.
     */
    protected BaseStructure(@NotNull Type type) {
        this.type = type;
    }

    @NotNull
    public Type getType() {
        return type;
    }

    /**
     * An unknown name throws IllegalArgumentException instead of returning null. The name passed
     * on comes from the Property, not from the argument.
     */
    public <T> T get(@NotNull String property) {
        Property prop = type.getProperty(property);
        if (prop == null) {
            throw new IllegalArgumentException("Property '" + property + "' not found in type '" + type.getResolvablePath() + "'");
        }
        return get(prop, prop.getName(), null);
    }

    public <T> T get(@NotNull Property property) {
        return get(property, property.getName(), null);
    }

    public <T> T get(@NotNull String property, @NotNull Locale locale) {
        Property prop = type.getProperty(property);
        if (prop == null) {
            throw new IllegalArgumentException("Property '" + property + "' not found in type '" + type.getResolvablePath() + "'");
        }
        return get(prop, prop.getName(), locale);
    }

    public <T> T get(@NotNull Property property, @NotNull Locale locale) {
        return get(property, property.getName(), locale);
    }

    /**
     * Retrieves the value of the specified non-computed property.
     *
     * @param property The property to get the value of.
     * @param name     The property name (for information purposes).
     * @param locale   The locale of the value to be retrieved, or null to the default locale.
     */
    @Nullable
    protected abstract Object getImpl(@NotNull Property property, @NotNull String name, @Nullable Locale locale);

    /**
     * Retrieves the value of the specified property (optionally with a locale).
     * This method will dispatch getting a computed property and invoke
     * <code>getImpl</code> if the property is not such.
     *
     * @param property The property to get the value of.
     * @param name     The property name (for information purposes).
     * @param locale   The locale of the value to be retrieved, or null to the default locale.
     */
    @Nullable
    private <T> T get(@NotNull Property property, @NotNull String name, @Nullable Locale locale) {
        // A getter marks the property as computed, and it always wins. In that case getImpl is
        // never consulted and the locale is ignored.
        Accessor getter = property.getGetter();
        if (getter != null) {
            // The cast to T is unchecked. A mismatch shows up as a ClassCastException where the
            // caller assigns the result, not here.
            return (T) getter.invoke(this);
        }
        // A setter without a getter makes the property write-only. Reading it throws instead of
        // falling back to stored values.
        if (property.getSetter() != null) {
            throw new IllegalStateException("The property '" + name + "' is write-only");
        }
        return (T) getImpl(property, name, locale);
    }
}
