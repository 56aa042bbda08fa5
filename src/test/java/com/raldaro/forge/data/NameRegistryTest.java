/*
 * Checks how NameRegistry.getObject resolves dotted names against a root namespace installed
 * through TestRegistry, and that a lookup with no registry installed throws IllegalStateException.
 */
package com.raldaro.forge.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NameRegistryTest {
  @AfterEach
  void uninstall() {
    // The registry sits in a static field, so it is cleared after each test; otherwise
    // noRegistryInstalledThrows would see a registry left by an earlier test.
    TestRegistry.uninstall();
  }

  @Test
  void dottedNameResolvesThroughNestedNamespaces() {
    // Parts "a" and "b" map to nested mock namespaces, and "c" in the innermost one maps to
    // "value".
    TestRegistry.install("a.b.c", "value");

    assertEquals("value", NameRegistry.getObject("a.b.c"));
    // The test expects null for a name that goes one part past the stored object.
    assertNull(NameRegistry.getObject("a.b.c.d"));
  }

  @Test
  void emptyPartResolvesToNull() {
    Namespace everywhere = mock(Namespace.class);
    // This namespace returns itself for every part, so a null result can only come from the empty
    // part.
    when(everywhere.getObject(any())).thenReturn(everywhere);
    TestRegistry.install(everywhere);

    // "a..b" has an empty middle part and "a." has an empty trailing part.
    assertNull(NameRegistry.getObject("a..b"));
    assertNull(NameRegistry.getObject("a."));
  }

  @Test
  void noRegistryInstalledThrows() {
    assertThrows(IllegalStateException.class, () -> NameRegistry.getObject("a"));
  }
}
