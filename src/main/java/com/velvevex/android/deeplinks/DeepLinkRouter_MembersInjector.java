/*
 * Fills a DeepLinkRouter's fields with a store and nine action creators taken from providers.
 * create stores the ten providers without calling them; each injectMembers call then gets one
 * value from every provider in a fixed order and writes it through a static inject method. Each
 * static method is a single direct field assignment and can also be called on its own to set just
 * that field.
 */
package com.velvevex.android.deeplinks;

import com.velvevex.core.MainStore;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.filter.actions.FilterProductsActionCreator;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.product.actions.ProductActionCreator;
import com.velvevex.core.recipes.actions.RecipesActionCreator;
import com.velvevex.core.specials.actions.SpecialsActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeepLinkRouter_MembersInjector implements MembersInjector<DeepLinkRouter> {
  /**
   * Providers are kept unresolved: nothing is fetched from them until injectMembers runs, and each
   * injection fetches again.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<RecipesActionCreator> recipesActionCreatorProvider;

  private final Provider<SpecialsActionCreator> specialsActionCreatorProvider;

  private final Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider;

  private final Provider<ProductActionCreator> productActionCreatorProvider;

  private final Provider<FilterProductsActionCreator> filterProductsActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private final Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider;

  private final Provider<CategoriesActionCreator> categoriesActionCreatorProvider;

  /**
   * Private so instances come only from create; the providers are stored without null checks.
   */
  private DeepLinkRouter_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<RecipesActionCreator> recipesActionCreatorProvider,
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider,
      Provider<ProductActionCreator> productActionCreatorProvider,
      Provider<FilterProductsActionCreator> filterProductsActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.recipesActionCreatorProvider = recipesActionCreatorProvider;
    this.specialsActionCreatorProvider = specialsActionCreatorProvider;
    this.storeSearchActionCreatorProvider = storeSearchActionCreatorProvider;
    this.productActionCreatorProvider = productActionCreatorProvider;
    this.filterProductsActionCreatorProvider = filterProductsActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
    this.myLidlDealsActionCreatorProvider = myLidlDealsActionCreatorProvider;
    this.categoriesActionCreatorProvider = categoriesActionCreatorProvider;
  }

  @Override
  public void injectMembers(DeepLinkRouter instance) {
    injectMainStore(instance, mainStoreProvider.get());
    injectRecipesActionCreator(instance, recipesActionCreatorProvider.get());
    injectSpecialsActionCreator(instance, specialsActionCreatorProvider.get());
    injectStoreSearchActionCreator(instance, storeSearchActionCreatorProvider.get());
    injectProductActionCreator(instance, productActionCreatorProvider.get());
    injectFilterProductsActionCreator(instance, filterProductsActionCreatorProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
    injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreatorProvider.get());
    injectCategoriesActionCreator(instance, categoriesActionCreatorProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector<DeepLinkRouter>; no provider is called here.
   */
  public static MembersInjector<DeepLinkRouter> create(Provider<MainStore> mainStoreProvider,
      Provider<RecipesActionCreator> recipesActionCreatorProvider,
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider,
      Provider<ProductActionCreator> productActionCreatorProvider,
      Provider<FilterProductsActionCreator> filterProductsActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider) {
    return new DeepLinkRouter_MembersInjector(mainStoreProvider, recipesActionCreatorProvider, specialsActionCreatorProvider, storeSearchActionCreatorProvider, productActionCreatorProvider, filterProductsActionCreatorProvider, couponsActionCreatorProvider, myStoreActionCreatorProvider, myLidlDealsActionCreatorProvider, categoriesActionCreatorProvider);
  }

  /**
   * Each inject method writes the router's field directly, so that field must be visible from this
   * package; it overwrites any earlier value and stores null as given.
   */
  public static void injectMainStore(DeepLinkRouter instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * Second in injectMembers' order, so it runs only after the main store was fetched and set.
   */
  public static void injectRecipesActionCreator(DeepLinkRouter instance,
      RecipesActionCreator recipesActionCreator) {
    instance.recipesActionCreator = recipesActionCreator;
  }

  public static void injectSpecialsActionCreator(DeepLinkRouter instance,
      SpecialsActionCreator specialsActionCreator) {
    instance.specialsActionCreator = specialsActionCreator;
  }

  public static void injectStoreSearchActionCreator(DeepLinkRouter instance,
      StoreSearchActionCreator storeSearchActionCreator) {
    instance.storeSearchActionCreator = storeSearchActionCreator;
  }

  public static void injectProductActionCreator(DeepLinkRouter instance,
      ProductActionCreator productActionCreator) {
    instance.productActionCreator = productActionCreator;
  }

  public static void injectFilterProductsActionCreator(DeepLinkRouter instance,
      FilterProductsActionCreator filterProductsActionCreator) {
    instance.filterProductsActionCreator = filterProductsActionCreator;
  }

  /**
   * Like the others, a plain assignment: calling it after injectMembers replaces the value
   * injectMembers set.
   */
  public static void injectCouponsActionCreator(DeepLinkRouter instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectMyStoreActionCreator(DeepLinkRouter instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }

  public static void injectMyLidlDealsActionCreator(DeepLinkRouter instance,
      MyLidlDealsActionCreator myLidlDealsActionCreator) {
    instance.myLidlDealsActionCreator = myLidlDealsActionCreator;
  }

  /**
   * Last in injectMembers' order, so this field is set only after the other nine fetches have
   * succeeded.
   */
  public static void injectCategoriesActionCreator(DeepLinkRouter instance,
      CategoriesActionCreator categoriesActionCreator) {
    instance.categoriesActionCreator = categoriesActionCreator;
  }
}
