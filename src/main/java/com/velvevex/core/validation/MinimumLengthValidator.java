/*
 * Fails null and text shorter than minLength, counted in UTF-16 chars. "abc" passes a minimum of 3
 * and fails 4.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class MinimumLengthValidator<E> extends Validator<String,E> {

  private final int minLength;

  public MinimumLengthValidator(int minLength, E error) {
    super(error);
    // Only negative values throw; zero is accepted.
    if (minLength < 0) throw new IllegalArgumentException("minLength should be at least 1");
    this.minLength = minLength;
  }

  @Nullable @Override public E validate(@Nullable String value) {
    if (value != null && value.length() >= minLength) {
      return null;
    }
    return error;
  }
}
