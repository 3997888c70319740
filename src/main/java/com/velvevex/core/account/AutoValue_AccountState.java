/*
 * Models account state as a value: each wither returns a new instance with the named fields
 * replaced and the rest copied from this one, which stays unchanged. The withers that set a result
 * also take the loading flag, so the result and the flag change in one step.
 */
package com.velvevex.core.account;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.User;

final class AutoValue_AccountState extends $AutoValue_AccountState {

  AutoValue_AccountState(
    final boolean loading,
      final Try<User> updateResult,
      final User editedUser,
      final Try<String> emailPrefsLinkResult) {
    super(loading, updateResult, editedUser, emailPrefsLinkResult);
  }

  @Override
  public final AccountState withLoading(final boolean loading) {
    return new AutoValue_AccountState(
        loading,
      this.updateResult(), this.editedUser(), this.emailPrefsLinkResult());
  }

  @Override
  public final AccountState withUpdateResultAndLoading(final Try<User> updateResult, final boolean loading) {
    return new AutoValue_AccountState(
      loading,
      updateResult, this.editedUser(), this.emailPrefsLinkResult());
  }
  @Override
  public final AccountState withEditedUser(final User editedUser) {
    return new AutoValue_AccountState(
      this.loading(),
      this.updateResult(), editedUser, this.emailPrefsLinkResult());
  }

  /**
   * Keeps updateResult and editedUser as they are; for example, withEmailPrefsLinkAndLoading(link,
   * false) returns a state that holds the new link with loading false.
   */
  @Override
  public final AccountState withEmailPrefsLinkAndLoading(final Try<String> emailPrefsLinkResult, final boolean loading) {
    return new AutoValue_AccountState(
        loading,
      this.updateResult(), this.editedUser(), emailPrefsLinkResult);
  }
}
