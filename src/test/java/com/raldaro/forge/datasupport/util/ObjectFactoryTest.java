/*
 * Checks the static entry points of ObjectFactory and ObjectUtils. Each throws
 * IllegalStateException while its static instance field is null, and passes the call to the
 * installed instance's Impl method once one is set. ObjectFactory is also expected to reject a
 * null type and dotted names with IllegalArgumentException.
 */
package com.raldaro.forge.datasupport.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.raldaro.forge.data.Type;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ObjectFactoryTest {
    private final Type type = mock(Type.class);

    @AfterEach
    void uninstall() {
        // Both static fields are cleared so staticCallsNeedAnInstalledImplementation starts with
        // nothing installed.
        ObjectFactory.instance = null;
        ObjectUtils.instance = null;
    }

    @Test
    void staticCallsNeedAnInstalledImplementation() {
        assertThrows(IllegalStateException.class, () -> ObjectFactory.createObject(type));
        assertThrows(IllegalStateException.class, () -> ObjectUtils.getType("text"));
    }

    @Test
    void staticCallsHandOnToTheInstalledImplementation() {
        ObjectFactory.instance = mock(ObjectFactory.class);
        ObjectUtils.instance = mock(ObjectUtils.class);
        Object created = new Object();
        // The static calls must return exactly what the installed mocks' Impl methods return,
        // checked by identity.
        when(ObjectFactory.instance.createObjectImpl(type)).thenReturn(created);
        when(ObjectUtils.instance.getTypeImpl("text")).thenReturn(type);

        assertSame(created, ObjectFactory.createObject(type));
        assertSame(type, ObjectUtils.getType("text"));
    }

    @Test
    void factoryRefusesNullTypesAndDottedNames() {
        // An instance is installed so that the expected IllegalArgumentException shows the
        // argument check, not the missing-instance check.
        ObjectFactory.instance = mock(ObjectFactory.class);

        assertThrows(IllegalArgumentException.class, () -> ObjectFactory.createObject(null));
        // "a.b" contains a dot and is expected to be refused for user and session loads and for
        // session removal.
        assertThrows(IllegalArgumentException.class, () -> ObjectFactory.loadUserObject(type, "a.b"));
        assertThrows(IllegalArgumentException.class, () -> ObjectFactory.loadSessionObject(type, "a.b"));
        assertThrows(IllegalArgumentException.class, () -> ObjectFactory.removeSessionObject("a.b"));
    }
}
