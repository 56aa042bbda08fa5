package com.raldaro.forge.data;

/**
 * A type argument of a generic type.
 *
 * @see Type#getTypeArguments()
 */
public interface TypeArgument {
}
