package com.raldaro.forge.datasupport.util;

import com.raldaro.forge.data.Accessor;
import com.raldaro.forge.data.Property;
import com.raldaro.forge.data.Type;
import com.raldaro.forge.data.Writable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common base implementation for the interface <code>Writable</code>.
 * This class only implements global functionality; the property setting must be
 * handled in subclasses through the abstract method <code>setImpl</code>.
 */
public abstract class BaseWritable extends BaseStructure implements Writable {

    /**
     * Determines whether consistency checks should be done.
     * The checks only happen if assertions are enabled for this class.
     */
    private static final boolean ASSERTIONS_ENABLED = BaseWritable.class.desiredAssertionStatus();

    /**
     * Default constructor that saves the specified type.
     *
     * @param type The type of the object.
     */
    protected BaseWritable(@NotNull Type type) {
        super(type);
    }

    /**
     * The name forwarded here is the string the caller passed, whereas the getters forward
     * prop.getName().
     */
    public void set(@NotNull String property, @Nullable Object value) {
        Property prop = type.getProperty(property);
        if (prop == null) {
            throw new IllegalArgumentException("Property '" + property + "' not found in type '" + type.getResolvablePath() + "'");
        }
        set(prop, property, value);
    }

    public void set(@NotNull Property property, @Nullable Object value) {
        set(property, property.getName(), value);
    }

    /**
     * Only stored properties can be reset. Null is written straight through setImpl, with no type
     * or nullability check and no event emitted here.
     */
    public void reset(@NotNull Property property) {
        String name = property.getName();
        if (property.getGetter() == null && property.getSetter() == null) {
            setImpl(property, name, null);
        } else {
            throw new IllegalStateException("The property '" + name + "' is computed");
        }
    }

    /**
     * This goes through get, so for a computed property it reports whether the getter returns
     * non-null. A write-only property throws.
     */
    public boolean isSet(@NotNull Property property) {
        return (get(property) != null);
    }

    /**
     * Assigns the value of the specified property.
     * This method will not dispatch to a computed property, as this has been already checked.
     *
     * @param property The property to set the value of.
     * @param name     The property name (for event emission).
     * @param value    The new value to assign.
     */
    protected abstract void setImpl(@NotNull Property property, @NotNull String name, @Nullable Object value);

    /**
     * Emits a <code>propertyChanged</code> event to signal the change when assigning a property.
     *
     * @param name     The name of the changed property.
     * @param oldValue The previous value of the property.
     */
    protected void emitPropertyChanged(@NotNull String name, @Nullable Object oldValue) {
        // The argument order is old value, property name, then the emitter itself. Listeners read
        // the arguments by position.
        emitEvent(PROPERTY_CHANGED, oldValue, name, this);
    }

    /**
     * Assigns the value of the specified property.
     * This method will dispatch setting a computed property and invoke
     * <code>setImpl</code> if the property is not such.
     *
     * @param property The property to set the value of.
     * @param name     The property name (for event emission).
     * @param value    The new value to assign.
     */
    private void set(@NotNull Property property, @NotNull String name, @Nullable Object value) {

        // Check that the assignment of the value to the property is correct
        if (ASSERTIONS_ENABLED) {
            // These checks run only with assertions enabled; without them any value reaches the
            // setter or setImpl. The type check comes first, so a null value is judged by whatever
            // type ObjectUtils reports for null.
            Type valType = ObjectUtils.getType(value);
            Type expectedType = property.getValueType();
            if (!expectedType.isAssignableFrom(valType)) {
                throw new IllegalArgumentException("Incorrect type for value of property '" + property + "', expecting '" + expectedType + "' found '" + valType + "'");
            }
            if (value == null && !property.isNullable()) {
                throw new IllegalArgumentException("Incorrect assignment of null value to non-nullable property '" + property + "'");
            }
        }

        // Dispatch computed properties and normal ones
        Accessor setter = property.getSetter();
        // A setter takes precedence even when a getter also exists, so such a property stays
        // writable.
        if (setter != null) {

            // A computed property
            setter.invoke(this, value);
        } else {
            // A getter with no setter means the property is read-only.
            if (property.getGetter() != null) {
                throw new IllegalStateException("The property '" + name + "' is read-only");
            }
            // Nothing in this method emits propertyChanged. A setImpl whose changes should reach
            // listeners must call emitPropertyChanged itself.
            setImpl(property, name, value);
        }
    }
}
