/*
 * Wraps a single Try<Void> result; withResult builds a fresh instance holding only the given
 * result and leaves this one untouched.
 */
package com.velvevex.core.delete;

import com.velvevex.core.function.Try;

final class AutoValue_DeleteAccountState extends $AutoValue_DeleteAccountState {
  AutoValue_DeleteAccountState(
      Try<Void> result) {
    super(result);
  }

  @Override public final DeleteAccountState withResult(Try<Void> result) {
    return new AutoValue_DeleteAccountState(
        result);
  }
}
