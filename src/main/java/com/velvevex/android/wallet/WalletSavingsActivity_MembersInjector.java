/*
 * Fills the ten injected dependencies of a WalletSavingsActivity. The first six are set through
 * BaseActivity_MembersInjector's static methods and the last four through this class's own static
 * methods. Each injectMembers call resolves every provider in turn, base members first, then the
 * wallet ones. Main store, CDP service and analytics service each appear twice with separate
 * providers. The base and wallet copies are therefore set independently and can differ if the
 * providers return different instances.
 */
package com.velvevex.android.wallet;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.wallet.actions.WalletActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WalletSavingsActivity_MembersInjector implements MembersInjector<WalletSavingsActivity> {
    private final Provider<MainStore> mainStoreProvider;

    private final Provider<AccountActionCreator> accountActionCreatorProvider;

    private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

    private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

    private final Provider<CdpService> cdpServiceProvider;

    private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

    /**
     * Second MainStore provider, used for the activity's own mainStore field rather than the one
     * set through BaseActivity_MembersInjector.
     */
    private final Provider<MainStore> walletMainStoreProvider;

    private final Provider<WalletActionCreator> walletActionCreatorProvider;

    /**
     * Like walletMainStoreProvider, this and the next provider feed the activity's own fields,
     * separate from cdpServiceProvider and firebaseAnalyticsServiceProvider above.
     */
    private final Provider<CdpService> walletCdpServiceProvider;

    private final Provider<FirebaseAnalyticsService> walletFirebaseAnalyticsServiceProvider;

    /**
     * The constructor is private, so construction goes through create, which forwards arguments in
     * this parameter order. Because types repeat, swapping two same-typed arguments would still
     * compile yet wire the wrong provider to a field.
     */
    private WalletSavingsActivity_MembersInjector(
            Provider<MainStore> mainStoreProvider,
            Provider<AccountActionCreator> accountActionCreatorProvider,
            Provider<MyStoreActionCreator> storeActionCreatorProvider,
            Provider<CouponsActionCreator> couponsActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
            Provider<MainStore> walletMainStoreProvider,
            Provider<WalletActionCreator> walletActionCreatorProvider,
            Provider<CdpService> walletCdpServiceProvider,
            Provider<FirebaseAnalyticsService> walletFirebaseAnalyticsServiceProvider) {
        this.mainStoreProvider = mainStoreProvider;

        this.accountActionCreatorProvider = accountActionCreatorProvider;

        this.storeActionCreatorProvider = storeActionCreatorProvider;

        this.couponsActionCreatorProvider = couponsActionCreatorProvider;

        this.cdpServiceProvider = cdpServiceProvider;

        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;

        this.walletMainStoreProvider = walletMainStoreProvider;

        this.walletActionCreatorProvider = walletActionCreatorProvider;

        this.walletCdpServiceProvider = walletCdpServiceProvider;

        this.walletFirebaseAnalyticsServiceProvider = walletFirebaseAnalyticsServiceProvider;
    }

    @Override
    public void injectMembers(WalletSavingsActivity instance) {
        BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());

        BaseActivity_MembersInjector.injectAccountActionCreator(
                instance, accountActionCreatorProvider.get());

        BaseActivity_MembersInjector.injectStoreActionCreator(
                instance, storeActionCreatorProvider.get());

        BaseActivity_MembersInjector.injectCouponsActionCreator(
                instance, couponsActionCreatorProvider.get());

        BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());

        BaseActivity_MembersInjector.injectFirebaseAnalyticsService(
                instance, firebaseAnalyticsServiceProvider.get());

        // From here on the four values come from the wallet-specific providers, even for the three
        // types already injected above.
        injectMainStore(instance, walletMainStoreProvider.get());

        injectWalletActionCreator(instance, walletActionCreatorProvider.get());

        injectCdpService(instance, walletCdpServiceProvider.get());

        injectFirebaseAnalyticsService(instance, walletFirebaseAnalyticsServiceProvider.get());
    }

    /**
     * Returns the injector as a MembersInjector; no provider is called until injectMembers runs.
     */
    public static MembersInjector<WalletSavingsActivity> create(
            Provider<MainStore> mainStoreProvider,
            Provider<AccountActionCreator> accountActionCreatorProvider,
            Provider<MyStoreActionCreator> storeActionCreatorProvider,
            Provider<CouponsActionCreator> couponsActionCreatorProvider,
            Provider<CdpService> cdpServiceProvider,
            Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
            Provider<MainStore> walletMainStoreProvider,
            Provider<WalletActionCreator> walletActionCreatorProvider,
            Provider<CdpService> walletCdpServiceProvider,
            Provider<FirebaseAnalyticsService> walletFirebaseAnalyticsServiceProvider) {
        return new WalletSavingsActivity_MembersInjector(
                mainStoreProvider,
                accountActionCreatorProvider,
                storeActionCreatorProvider,
                couponsActionCreatorProvider,
                cdpServiceProvider,
                firebaseAnalyticsServiceProvider,
                walletMainStoreProvider,
                walletActionCreatorProvider,
                walletCdpServiceProvider,
                walletFirebaseAnalyticsServiceProvider);
    }

    /**
     * Each of these static methods writes one field directly. Calling one alone updates just that
     * field and leaves the base-injected members untouched.
     */
    public static void injectMainStore(WalletSavingsActivity instance, MainStore mainStore) {
        instance.mainStore = mainStore;
    }

    public static void injectWalletActionCreator(
            WalletSavingsActivity instance, WalletActionCreator walletActionCreator) {
        instance.walletActionCreator = walletActionCreator;
    }

    public static void injectCdpService(WalletSavingsActivity instance, CdpService cdpService) {
        instance.cdpService = cdpService;
    }

    public static void injectFirebaseAnalyticsService(
            WalletSavingsActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
        instance.firebaseAnalyticsService = firebaseAnalyticsService;
    }
}
