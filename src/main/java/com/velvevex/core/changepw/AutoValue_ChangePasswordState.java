/*
 * Holds a password change form's three text fields, a loading flag and a Try<Void> result, and
 * offers copy methods that each replace one field. Every copy goes through the five-argument
 * constructor, so no method here replaces result and it passes through each copy unchanged.
 */
package com.velvevex.core.changepw;

import com.velvevex.core.function.Try;

final class AutoValue_ChangePasswordState extends $AutoValue_ChangePasswordState {
  /**
   * The three password values are all String and positional, so swapping two of them still
   * compiles; keep this order matching the superclass constructor and every copy method below.
   */
  AutoValue_ChangePasswordState(
      String oldPassword,
      String newPassword,
      String confirmPassword,
      boolean loading,
      Try<Void> result) {
    super(oldPassword, newPassword, confirmPassword, loading, result);
  }

  @Override public final ChangePasswordState withOldPassword(String oldPassword) {
    return new AutoValue_ChangePasswordState(
        oldPassword,
        newPassword(),
        confirmPassword(),
        loading(),
        result());
  }

  @Override public final ChangePasswordState withNewPassword(String newPassword) {
    return new AutoValue_ChangePasswordState(
        oldPassword(),
        newPassword,
        confirmPassword(),
        loading(),
        result());
  }

  @Override public final ChangePasswordState withConfirmPassword(String confirmPassword) {
    return new AutoValue_ChangePasswordState(
        oldPassword(),
        newPassword(),
        confirmPassword,
        loading(),
        result());
  }

  @Override public final ChangePasswordState withLoading(boolean loading) {
    return new AutoValue_ChangePasswordState(
        oldPassword(),
        newPassword(),
        confirmPassword(),
        loading,
        result());
  }
}
