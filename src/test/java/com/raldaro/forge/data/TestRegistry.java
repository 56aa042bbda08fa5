package com.raldaro.forge.data;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.jetbrains.annotations.NotNull;

/**
 * The platform's part in tests: installs a name registry over a root namespace.
 */
public class TestRegistry extends NameRegistry {
  private final Namespace root;

  private TestRegistry(@NotNull Namespace root) {
    this.root = root;
  }

  /**
   * Install a registry over the specified root namespace.
   *
   * @param root The root namespace.
   */
  public static void install(@NotNull Namespace root) {
    // This sets the static implementation that NameRegistry lookups go through, so it stays in
    // force until uninstall is called.
    implementation = new TestRegistry(root);
  }

  /**
   * Install a registry in which the dotted name resolves to the object, through mock namespaces.
   *
   * @param name   The dotted name.
   * @param object The object found under that name.
   */
  public static void install(@NotNull String name, @NotNull Object object) {
    Namespace root = mock(Namespace.class);
    Namespace namespace = root;
    // The dot is escaped because split takes a regex. For example, "forge.lang.TimeRange" gives
    // three parts: two nested mock namespaces, then "TimeRange" is stubbed to return the object.
    String[] parts = name.split("\\.");
    for (int i = 0; i < parts.length - 1; i++) {
      Namespace next = mock(Namespace.class);
      when(namespace.getObject(parts[i])).thenReturn(next);
      namespace = next;
    }
    when(namespace.getObject(parts[parts.length - 1])).thenReturn(object);
    install(root);
  }

  /**
   * Remove the installed registry.
   */
  public static void uninstall() {
    implementation = null;
  }

  @NotNull
  @Override
  protected Namespace getRoot() {
    return root;
  }
}
