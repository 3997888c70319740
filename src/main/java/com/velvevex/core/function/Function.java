/*
 * A callback that maps one argument to one returned result.
 */
package com.velvevex.core.function;

public interface Function<T, R> {
  R apply(T value);
}
