/*
 * Dagger members injector that sets RecipeShareCallback's cdpService field from a provider queried
 * on each injection, assigning the field directly from the same package.
 */
package com.velvevex.android.recipes;

import com.velvevex.android.cdp.CdpService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeShareCallback_MembersInjector implements MembersInjector<RecipeShareCallback> {
    private final Provider<CdpService> cdpServiceProvider;

    private RecipeShareCallback_MembersInjector(Provider<CdpService> cdpServiceProvider) {
        this.cdpServiceProvider = cdpServiceProvider;
    }

    public static MembersInjector<RecipeShareCallback> create(Provider<CdpService> cdpServiceProvider) {
        return new RecipeShareCallback_MembersInjector(cdpServiceProvider);
    }

    @Override
    public void injectMembers(RecipeShareCallback instance) {
        // Each call fetches a value from the provider again and overwrites the field.
        injectCdpService(instance, cdpServiceProvider.get());
    }

    public static void injectCdpService(RecipeShareCallback instance, CdpService cdpService) {
        instance.cdpService = cdpService;
    }
}
