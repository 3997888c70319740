/*
 * A boolean test on one value, which returns true to accept it.
 */
package com.velvevex.core.function;

public interface Predicate<T> {
  boolean test(T value);
}
