/*
 * Sets a JoinFragment's package-private api and actionCreator fields from two Dagger providers,
 * either through injectMembers or through the single-field static setters; instances come only
 * from create.
 */
package com.velvevex.android.join;

import com.velvevex.core.api.LidlApi;
import com.velvevex.core.join.actions.JoinActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<JoinActionCreator> actionCreatorProvider;

  private JoinFragment_MembersInjector(
      Provider<LidlApi> apiProvider, Provider<JoinActionCreator> actionCreatorProvider) {
    this.apiProvider = apiProvider;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  @Override
  public void injectMembers(JoinFragment instance) {
    // Each injection calls get() on both providers, so the fragment receives whatever instance
    // each provider hands out at that moment.
    instance.api = apiProvider.get();
    instance.actionCreator = actionCreatorProvider.get();
  }

  public static MembersInjector<JoinFragment> create(
      Provider<LidlApi> apiProvider, Provider<JoinActionCreator> actionCreatorProvider) {
    // Passes the providers in constructor order, the API first and then the action creator.
    return new JoinFragment_MembersInjector(apiProvider, actionCreatorProvider);
  }

  public static void injectApi(JoinFragment instance, LidlApi api) {
    instance.api = api;
  }

  public static void injectActionCreator(
      JoinFragment instance, JoinActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
