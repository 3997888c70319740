/*
 * Injects the handler's single dependency from one provider. create wraps the provider, and
 * injectMembers reads it once per call and writes the value through the static setter, which
 * assigns the field directly.
 */
package com.velvevex.android.login;

import com.velvevex.core.coupons.actions.CouponsActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the handler's coupons action creator; the field is package-visible for this reason.
 */
public final class DeferredActionHandler_MembersInjector implements MembersInjector<DeferredActionHandler> {
  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private DeferredActionHandler_MembersInjector(
      Provider<CouponsActionCreator> couponsActionCreatorProvider) {
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
  }

  @Override
  public void injectMembers(DeferredActionHandler instance) {
    // A fresh get() runs on each injection, so each handler receives whatever the provider returns
    // at that moment.
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
  }

  public static MembersInjector<DeferredActionHandler> create(
      Provider<CouponsActionCreator> couponsActionCreatorProvider) {
    return new DeferredActionHandler_MembersInjector(couponsActionCreatorProvider);
  }

  public static void injectCouponsActionCreator(DeferredActionHandler instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }
}
