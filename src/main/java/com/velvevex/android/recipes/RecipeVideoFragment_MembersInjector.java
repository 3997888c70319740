/*
 * Dagger members injector for RecipeVideoFragment. injectMembers pulls one value from each of its
 * two providers and writes them into the fragment's package-visible fields, the store first and
 * then the analytics service. The static inject methods each make a single assignment and can be
 * called directly. The constructor is private, so create is the only way to build one.
 */
package com.velvevex.android.recipes;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.core.MainStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RecipeVideoFragment_MembersInjector implements MembersInjector<RecipeVideoFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private RecipeVideoFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(RecipeVideoFragment instance) {
    // Providers are asked on every call, so whether a fragment gets a shared or a new instance
    // depends on how each provider is scoped.
    injectMainStore(instance, mainStoreProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<RecipeVideoFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new RecipeVideoFragment_MembersInjector(mainStoreProvider, firebaseAnalyticsServiceProvider);
  }

  public static void injectMainStore(RecipeVideoFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectFirebaseAnalyticsService(RecipeVideoFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
