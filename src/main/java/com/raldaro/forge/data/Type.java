package com.raldaro.forge.data;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a 'custom type'.
 * <p>
 * As a derivation, this is a namespaceable entity. (Resolvable)
 *
 * @see com.raldaro.forge.data.TypeArgument
 */
public interface Type extends Structure, Resolvable {
  /**
   * Get the name of this type.
   *
   * @return The name of this type.
   */
  @NotNull
  String getName();

  /**
   * Describe the purpose of the type in a brief summary form.
   *
   * @param locale The locale by which to localize the description for.
   *
   * @return A description of the type.
   */
  @Nullable
  BlockRichText getDescription(@NotNull Locale locale);

  /**
   * Get the formal type parameters of this type.
   *
   * @return Returns the list of type parameters.
   */
  @NotNull
  DataList<? extends Type> getTypeParameters();

  /**
   * Get the type arguments of this type.
   *
   * @return Returns the list of type arguments.
   */
  @NotNull
  List<TypeArgument> getTypeArguments();

  /**
   * Get the supertype of this type.
   *
   * @return The supertype, or null if there is none.
   */
  @Nullable
  Type getSuperType();

  /**
   * Get the interfaces of this type.
   *
   * @return All interfaces of the type.
   */
  @NotNull
  DataList<? extends Type> getInterfaces();

  /**
   * Get the Java class of instances of this type.
   *
   * @return The instance class.
   */
  @NotNull
  Class<?> getInstanceClass();

  /**
   * Gets a property by the specified name.
   *
   * @return A property with the specified name.
   */
  @Nullable
  Property getProperty(@NotNull String name);

  /**
   * Gets a property by the specified name, which is expected to exist.
   *
   * @return A property with the specified name.
   */
  @NotNull
  Property getExpectedProperty(@NotNull String name);

  /**
   * Get the properties of this type.
   *
   * @return A list of properties.
   *
   * @see #getProperty(String)
   * @see Property
   */
  @NotNull
  DataList<? extends Property> getProperties();

  /**
   * Get a compilation of all properties defined in this type, or any supertypes or interfaces.
   *
   * @return A list of all properties of this type.
   */
  @NotNull
  DataList<? extends Property> getAllProperties();

  /**
   * Get all properties declared explicitly in this type.
   *
   * @return The declared properties.
   */
  @NotNull
  Collection<? extends Property> getDeclaredProperties();

  /**
   * Get the method by the specified name.
   *
   * @return A method with the specified name.
   */
  @Nullable
  Method getMethod(@NotNull String name);

  /**
   * Get all methods that belong to the type.
   *
   * @return A list of all methods.
   *
   * @see #getDeclaredMethods()
   */
  @NotNull
  DataList<? extends Method> getMethods();

  /**
   * Get a list of all methods declard for the type.
   *
   * @return A list of all methods.
   *
   * @see com.raldaro.forge.data.Method
   */
  @NotNull
  Collection<? extends Method> getDeclaredMethods();

  /**
   * Get the event by the specified name.
   *
   * @return The event with the specified name. Null if the event was not found.
   */
  @Nullable
  Event getEvent(@NotNull String name);

  /**
   * Get all events that belong to this type.
   *
   * @return A list of all events.
   */
  @NotNull
  DataList<? extends Event> getEvents();

  /**
   * Get a list of all events declard for the type.
   *
   * @return A list of all events.
   */
  @NotNull
  Collection<? extends Event> getDeclaredEvents();

  /**
   * Get all static entity objects.
   *
   * @return A list of all static entity objects.
   */
  @NotNull
  DataList<? extends Structure> getStaticInstances();

  /**
   * Get all subtypes whose parent type is this type.
   *
   * @return A list of subtypes.
   */
  @NotNull
  DataList<? extends Type> getSubtypes();

  /**
   * Check whether the type is generic.
   *
   * @return <code>true</code> if the type is generic; otherwise, <code>false</code>.
   */
  boolean isGeneric();

  /**
   * Determines whether an instance of the specified Type can be assigned to a variable of the current Type.
   *
   * @param type The type to compare with the current type.
   *
   * @return Whether an instance of the specified type can be assigned to a variable of the current type.
   */
  boolean isAssignableFrom(@NotNull Type type);

  /**
   * Get the name of the type relative to a namespace.
   *
   * @param namespace  The namespace relative to which the name is built.
   * @param excludeSet The names that squash the reference. (eg. a property may have the same name as a type)
   *
   * @return The relative name.
   */
  @NotNull
  String getRelativeName(@NotNull Namespace namespace, @Nullable Map<String, ?> excludeSet);
}
