/*
 * A callback that takes no arguments and returns no result.
 */
package com.velvevex.core.function;

public interface VoidFunction {
  void apply();
}
