/*
 * A callback that consumes one value and returns nothing at all.
 */
package com.velvevex.core.function;

public interface OneParamVoidFunction<T> {
  void apply(T value);
}
