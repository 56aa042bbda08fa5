/*
 * Tests BaseWritable's access rules. Plain properties, with neither getter nor setter, are stored
 * through setImpl and getImpl. Computed properties go through their Accessor objects. Access in a
 * direction the property lacks, or to an unknown name, throws. Values must suit the property's
 * value type. Values keeps plain values in a HashMap so tests can see what was stored. The
 * property helper, also used by BaseProgressTrackerTest, stubs a Property and registers it on a
 * mocked Type by name.
 */
package com.raldaro.forge.datasupport.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.raldaro.forge.data.Accessor;
import com.raldaro.forge.data.Property;
import com.raldaro.forge.data.Type;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BaseWritableTest {
    private final Type type = mock(Type.class);
    /**
     * Values is built over the mocked type, so every property the helper registers on type becomes
     * reachable by name through values.
     */
    private final Values values = new Values(type);

    /** Keeps the plain properties in a map. */
    static class Values extends BaseWritable {
        /**
         * Package-visible so tests can assert that a rejected or computed write stored nothing.
         */
        final Map<String, Object> map = new HashMap<>();

        Values(Type type) {
            super(type);
        }

        /**
         * The name is the map key; the Property argument is not used.
         */
        protected void setImpl(Property property, String name, Object value) {
            map.put(name, value);
        }

        protected Object getImpl(Property property, String name, Locale locale) {
            return map.get(name);
        }
    }

    /** A property of the owner type whose value type takes any value; plain when both accessors are null. */
    static Property property(Type owner, String name, Accessor getter, Accessor setter) {
        Type valueType = mock(Type.class);
        // Accepting every argument lets any non-null value pass the type check;
        // valueMustSuitThePropertyType swaps in an unstubbed type to make the check fail.
        when(valueType.isAssignableFrom(any())).thenReturn(true);
        Property property = mock(Property.class);
        when(property.getName()).thenReturn(name);
        when(property.getValueType()).thenReturn(valueType);
        when(property.getGetter()).thenReturn(getter);
        when(property.getSetter()).thenReturn(setter);
        // Name-based calls such as values.set("name", ...) find the property through this stub; an
        // unstubbed name returns null from the mock.
        when(owner.getProperty(name)).thenReturn(property);
        return property;
    }

    @BeforeEach
    void installObjectUtils() {
        // A fresh mock per test, cleared afterwards so it does not leak into other test classes.
        ObjectUtils.instance = mock(ObjectUtils.class);
    }

    @AfterEach
    void uninstallObjectUtils() {
        ObjectUtils.instance = null;
    }

    @Test
    void plainPropertyIsKeptUntilReset() {
        Property name = property(type, "name", null, null);

        values.set("name", "first");
        assertEquals("first", values.get(name));
        // Writing by Property and reading by name with a locale must reach the same entry that the
        // name-based write used.
        values.set(name, "second");
        assertEquals("second", values.get("name", Locale.ROOT));
        assertEquals("second", values.get(name, Locale.ROOT));
        assertTrue(values.isSet(name));

        // After reset, get returns null and isSet is false.
        values.reset(name);
        assertNull(values.get("name"));
        assertFalse(values.isSet(name));
    }

    @Test
    void computedPropertyGoesThroughItsAccessors() {
        Accessor getter = mock(Accessor.class);
        Accessor setter = mock(Accessor.class);
        // The getter returns 42 whatever was set, so the assertions show that get uses the getter
        // and not the map.
        when(getter.invoke(values)).thenReturn(42);
        Property size = property(type, "size", getter, setter);

        values.set("size", 7);
        verify(setter).invoke(values, 7);
        assertEquals(42, (Integer) values.get("size"));
        // Resetting a computed property is expected to throw. The map stays empty because the
        // write of 7 went to the setter, not to setImpl.
        assertThrows(IllegalStateException.class, () -> values.reset(size));
        assertTrue(values.map.isEmpty());
    }

    @Test
    void accessOutsideThePropertyThrows() {
        // readOnly has only a getter and writeOnly only a setter.
        property(type, "readOnly", mock(Accessor.class), null);
        property(type, "writeOnly", null, mock(Accessor.class));

        // Using a property in the direction it lacks gives IllegalStateException, while a name the
        // type does not know gives IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> values.set("readOnly", 1));
        assertThrows(IllegalStateException.class, () -> values.get("writeOnly"));
        assertThrows(IllegalArgumentException.class, () -> values.set("unknown", 1));
        assertThrows(IllegalArgumentException.class, () -> values.get("unknown"));
        assertThrows(IllegalArgumentException.class, () -> values.get("unknown", Locale.ROOT));
    }

    @Test
    void valueMustSuitThePropertyType() {
        Property name = property(type, "name", null, null);

        // Null is refused even though this value type accepts any argument.
        assertThrows(IllegalArgumentException.class, () -> values.set(name, null));
        // An unstubbed mock returns false from isAssignableFrom, so "text" no longer suits the
        // type.
        when(name.getValueType()).thenReturn(mock(Type.class));
        assertThrows(IllegalArgumentException.class, () -> values.set(name, "text"));
        assertTrue(values.map.isEmpty());
    }
}
