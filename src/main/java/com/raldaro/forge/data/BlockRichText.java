package com.raldaro.forge.data;

/**
 * Represents block level richtext.
 */
public interface BlockRichText extends TypedObject {
}
