/*
 * Dagger members injector that sets RecipeInstructionsFragment's mainStore field from a provider
 * queried on each injection, assigning the package-private field directly from the same package.
 */
package com.velvevex.android.recipes;

import com.velvevex.core.MainStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeInstructionsFragment_MembersInjector implements MembersInjector<RecipeInstructionsFragment> {
    private final Provider<MainStore> mainStoreProvider;

    private RecipeInstructionsFragment_MembersInjector(Provider<MainStore> mainStoreProvider) {
        this.mainStoreProvider = mainStoreProvider;
    }

    public static MembersInjector<RecipeInstructionsFragment> create(Provider<MainStore> mainStoreProvider) {
        return new RecipeInstructionsFragment_MembersInjector(mainStoreProvider);
    }

    @Override
    public void injectMembers(RecipeInstructionsFragment instance) {
        // Each call fetches a value from the provider again and overwrites the field.
        injectMainStore(instance, mainStoreProvider.get());
    }

    public static void injectMainStore(RecipeInstructionsFragment instance, MainStore mainStore) {
        instance.mainStore = mainStore;
    }
}
