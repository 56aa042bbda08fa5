package com.raldaro.forge.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A method of a type.
 */
public interface Method extends TypeMember {
  /**
   * Get the return type of the method.
   *
   * @return The return type of the method.
   */
  @NotNull
  Type getReturnType();

  /**
   * Wether null is a acceptable return value for the method.
   *
   * @return Whether the return type is nullable.
   */
  boolean isReturnNullable();

  /**
   * Get the type parameters of this method.
   *
   * @return The list of type parameters.
   */
  @NotNull
  DataList<? extends Type> getTypeParameters();

  /**
   * Get the arguments of this method. (list of Parameter objects)
   *
   * @return The list of arguments.
   */
  @NotNull
  DataList<? extends Parameter> getParameters();

  /**
   * Invoke the method.
   *
   * @param object        Reference type upon which the method takes effect.
   * @param typeArguments Any type arguments that force the type to be something other than the default.
   * @param arguments     The arguments to the invocation.
   *
   * @return The result of the invocation.
   *
   * @throws InvocationException Throws an exception if invocation fails.
   */
  @Nullable
  Object invoke(@Nullable Object object, @Nullable List<Type> typeArguments, Object... arguments) throws InvocationException;
}
