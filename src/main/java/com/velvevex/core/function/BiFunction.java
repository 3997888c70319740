/*
 * A callback that takes two values and returns one result.
 */
package com.velvevex.core.function;

public interface BiFunction<T, U, R> {
  R apply(T value1, U value2);
}
