/*
 * A mapping callback like Function, but it may throw any Throwable.
 */
package com.velvevex.core.function;

public interface TryMapFunction<T, R> {
  R apply(T value) throws Throwable;
}
