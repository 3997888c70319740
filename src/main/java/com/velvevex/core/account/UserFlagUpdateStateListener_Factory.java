/*
 * Supplies UserFlagUpdateStateListener instances, resolving the AccountActionCreator from its
 * provider at the moment get is called.
 */
package com.velvevex.core.account;

import com.velvevex.core.account.actions.AccountActionCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFlagUpdateStateListener_Factory
    implements Factory<UserFlagUpdateStateListener> {
  private final Provider<AccountActionCreator> actionCreatorProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private UserFlagUpdateStateListener_Factory(
      Provider<AccountActionCreator> actionCreatorProvider) {
    this.actionCreatorProvider = actionCreatorProvider;
  }

  @Override
  public UserFlagUpdateStateListener get() {
    // A new listener, with a freshly requested action creator, is made on every call.
    return newInstance(actionCreatorProvider.get());
  }

  public static UserFlagUpdateStateListener_Factory create(
      Provider<AccountActionCreator> actionCreatorProvider) {
    return new UserFlagUpdateStateListener_Factory(actionCreatorProvider);
  }

  public static UserFlagUpdateStateListener newInstance(AccountActionCreator actionCreator) {
    return new UserFlagUpdateStateListener(actionCreator);
  }
}
