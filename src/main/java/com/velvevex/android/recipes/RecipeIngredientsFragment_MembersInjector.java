/*
 * Dagger members injector that fills the four @Inject fields of RecipeIngredientsFragment. create
 * stores one provider per field. injectMembers asks each provider for a value at injection time
 * and hands it to a static setter that assigns the package-private field directly, which is why
 * this class shares the fragment's package.
 */
package com.velvevex.android.recipes;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.list.actions.ListActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeIngredientsFragment_MembersInjector implements MembersInjector<RecipeIngredientsFragment> {
    /**
     * Each provider is queried on every injectMembers call, so whether instances are shared across
     * fragments depends on how each binding is scoped.
     */
    private final Provider<MainStore> mainStoreProvider;

    private final Provider<ListActionCreator> listActionCreatorProvider;

    private final Provider<CdpService> cdpServiceProvider;

    private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

    /**
     * Private, so instances come only from create.
     */
    private RecipeIngredientsFragment_MembersInjector(
            Provider<MainStore> mainStoreProvider,
            Provider<ListActionCreator> listActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
        this.mainStoreProvider = mainStoreProvider;
        this.listActionCreatorProvider = listActionCreatorProvider;
        this.cdpServiceProvider = cdpServiceProvider;
        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    }

    public static MembersInjector<RecipeIngredientsFragment> create(
            Provider<MainStore> mainStoreProvider,
            Provider<ListActionCreator> listActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
        return new RecipeIngredientsFragment_MembersInjector(
                mainStoreProvider, listActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
    }

    @Override
    public void injectMembers(RecipeIngredientsFragment instance) {
        // Fields are set in the order mainStore, listActionCreator, cdpService,
        // firebaseAnalyticsService. Injecting the same fragment again replaces all four fields.
        injectMainStore(instance, mainStoreProvider.get());
        injectListActionCreator(instance, listActionCreatorProvider.get());
        injectCdpService(instance, cdpServiceProvider.get());
        injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    }

    /**
     * The value is assigned as given, with no null check.
     */
    public static void injectMainStore(RecipeIngredientsFragment instance, MainStore mainStore) {
        instance.mainStore = mainStore;
    }

    public static void injectListActionCreator(RecipeIngredientsFragment instance, ListActionCreator listActionCreator) {
        instance.listActionCreator = listActionCreator;
    }

    public static void injectCdpService(RecipeIngredientsFragment instance, CdpService cdpService) {
        instance.cdpService = cdpService;
    }

    public static void injectFirebaseAnalyticsService(RecipeIngredientsFragment instance,
                                                      FirebaseAnalyticsService firebaseAnalyticsService) {
        instance.firebaseAnalyticsService = firebaseAnalyticsService;
    }
}
