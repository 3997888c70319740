/*
 * Sets the six dependencies of a WalletFragment by assigning its fields directly. create captures
 * one Provider per dependency. Each injectMembers call asks every provider for an instance and
 * hands it to the matching static inject method, in a fixed order from the main store to the
 * analytics service. Injection writes fields, so it must run before the fragment reads any of
 * them. Providers are asked on each injectMembers call, so whether two fragments share an instance
 * depends on what each Provider returns.
 */
package com.velvevex.android.wallet;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.wallet.actions.WalletActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
    private final Provider<MainStore> mainStoreProvider;

    private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

    private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

    private final Provider<WalletActionCreator> walletActionCreatorProvider;

    private final Provider<CdpService> cdpServiceProvider;

    private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

    /**
     * The constructor is private, so instances come only through create; it just stores the
     * providers without calling them.
     */
    private WalletFragment_MembersInjector(
            Provider<MainStore> mainStoreProvider,
            Provider<CouponsActionCreator> couponsActionCreatorProvider,
            Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
            Provider<WalletActionCreator> walletActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
        this.mainStoreProvider = mainStoreProvider;

        this.couponsActionCreatorProvider = couponsActionCreatorProvider;

        this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;

        this.walletActionCreatorProvider = walletActionCreatorProvider;

        this.cdpServiceProvider = cdpServiceProvider;

        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    }

    @Override
    public void injectMembers(WalletFragment instance) {
        injectMainStore(instance, mainStoreProvider.get());

        injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());

        injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());

        injectWalletActionCreator(instance, walletActionCreatorProvider.get());

        injectCdpService(instance, cdpServiceProvider.get());

        injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface; no provider is called until
     * injectMembers runs.
     */
    public static MembersInjector<WalletFragment> create(
            Provider<MainStore> mainStoreProvider,
            Provider<CouponsActionCreator> couponsActionCreatorProvider,
            Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
            Provider<WalletActionCreator> walletActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
        return new WalletFragment_MembersInjector(
                mainStoreProvider,
                couponsActionCreatorProvider,
                myStoreActionCreatorProvider,
                walletActionCreatorProvider,
                cdpServiceProvider,
                firebaseAnalyticsServiceProvider);
    }

    /**
     * Each static inject method writes one field of the fragment, so those fields must be
     * reachable from this package rather than private.
     */
    public static void injectMainStore(WalletFragment instance, MainStore mainStore) {
        instance.mainStore = mainStore;
    }

    public static void injectCouponsActionCreator(
            WalletFragment instance, CouponsActionCreator couponsActionCreator) {
        instance.couponsActionCreator = couponsActionCreator;
    }

    public static void injectMyStoreActionCreator(
            WalletFragment instance, MyStoreActionCreator myStoreActionCreator) {
        instance.myStoreActionCreator = myStoreActionCreator;
    }

    public static void injectWalletActionCreator(
            WalletFragment instance, WalletActionCreator walletActionCreator) {
        instance.walletActionCreator = walletActionCreator;
    }

    public static void injectCdpService(WalletFragment instance, CdpService cdpService) {
        instance.cdpService = cdpService;
    }

    public static void injectFirebaseAnalyticsService(
            WalletFragment instance, FirebaseAnalyticsService firebaseAnalyticsService) {
        instance.firebaseAnalyticsService = firebaseAnalyticsService;
    }
}
