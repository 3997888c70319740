/*
 * Adapts AppModule.provideActionTracker to Dagger's Factory interface. On each call, get()
 * resolves a Tracker from its provider and passes it to the module method; the factory keeps no
 * result of its own.
 */
package com.velvevex.android;

import com.google.android.gms.analytics.Tracker;
import com.velvevex.core.analytics.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideActionTrackerFactory implements Factory<ActionTracker> {
  private final AppModule module;

  private final Provider<Tracker> trackerProvider;

  private AppModule_ProvideActionTrackerFactory(AppModule module, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActionTracker get() {
    return provideActionTracker(module, trackerProvider.get());
  }

  public static AppModule_ProvideActionTrackerFactory create(AppModule module, Provider<Tracker> trackerProvider) {
    return new AppModule_ProvideActionTrackerFactory(module, trackerProvider);
  }

  public static ActionTracker provideActionTracker(AppModule instance, Tracker tracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActionTracker(tracker));
  }
}
