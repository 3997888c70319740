/*
 * Pairs validating a value with writing it into a User.
 */
package com.velvevex.core.validation;

import com.velvevex.core.model.User;

public interface Field<T, E> {
  E validate(T data);
  User applyTo(User builder, T data);
}
