/*
 * Holds an email, a loading flag and a Try<Void> result. withEmail and withLoading each build a
 * new instance that copies the other two fields, so neither of them ever replaces result.
 */
package com.velvevex.core.forgotpw;

import com.velvevex.core.function.Try;

final class AutoValue_ForgotPasswordState extends $AutoValue_ForgotPasswordState {
  AutoValue_ForgotPasswordState(
      String email,
      boolean loading,
      Try<Void> result) {
    super(email, loading, result);
  }

  @Override public final ForgotPasswordState withEmail(String email) {
    return new AutoValue_ForgotPasswordState(
        email,
        loading(),
        result());
  }

  @Override public final ForgotPasswordState withLoading(boolean loading) {
    return new AutoValue_ForgotPasswordState(
        email(),
        loading,
        result());
  }
}
