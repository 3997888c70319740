/*
 * Immutable pair of a token and a user. Each with-method returns a new instance that replaces one
 * value and copies the other.
 */
package com.velvevex.core.user;

import com.velvevex.core.model.User;

final class AutoValue_UserState extends $AutoValue_UserState {
  AutoValue_UserState(
      String token,
      User user) {
    super(token, user);
  }

  @Override
  public final UserState withToken(String token) {
    return new AutoValue_UserState(token, user());
  }

  @Override
  public final UserState withUser(User user) {
    return new AutoValue_UserState(token(), user);
  }
}
