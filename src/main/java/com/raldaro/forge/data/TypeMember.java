package com.raldaro.forge.data;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a type's member.
 */
public interface TypeMember extends Structure {
  /**
   * Gets the name of a member of a type.
   *
   * @return A name for a member of a type.
   */
  @NotNull
  String getName();

  /**
   * Describe the purpose of the member in a brief summary form.
   *
   * @param locale The locale by which to localize the description for.
   *
   * @return A description of the member.
   */
  @Nullable
  BlockRichText getDescription(@NotNull Locale locale);
}
