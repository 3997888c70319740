/*
 * Search state kept as an immutable value holding the query, the current mode, and a separate
 * loading flag and Try result for products and for recipes. Each with-method returns a new
 * instance that copies every other property from this one through its accessors and replaces only
 * what it names. Because the two pairs are independent, one can be loading while the other keeps
 * its last result.
 */
package com.velvevex.core.search;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.Recipe;

final class AutoValue_SearchState extends $AutoValue_SearchState {
  AutoValue_SearchState(
      final String query,
      final boolean productsLoading,
      final boolean recipesLoading,
      final SearchState.Mode currentMode,
      final Try<Page<Product>> productsResult,
      final Try<Page<Recipe>> recipesResult) {
    // productsLoading and recipesLoading are both boolean, so they must stay in the superclass
    // parameter order or the flags would be silently swapped.
    super(
        query,
        productsLoading,
        recipesLoading,
        currentMode,
        productsResult,
        recipesResult
    );
  }

  @Override
  public final SearchState withProductsLoading(final boolean productsLoading) {
    return new AutoValue_SearchState(
        this.query(),
        productsLoading,
        this.recipesLoading(),
        this.currentMode(),
        this.productsResult(),
        this.recipesResult()
      );
  }

  @Override
  public final SearchState withRecipesLoading(final boolean recipesLoading) {
    return new AutoValue_SearchState(
        this.query(),
        this.productsLoading(),
        recipesLoading,
        this.currentMode(),
        this.productsResult(),
        this.recipesResult()
      );
  }

  @Override
  public final SearchState withCurrentMode(final SearchState.Mode currentMode) {
    return new AutoValue_SearchState(
        this.query(),
        this.productsLoading(),
        this.recipesLoading(),
        currentMode,
        this.productsResult(),
        this.recipesResult()
      );
  }

  @Override
  public final SearchState withProductsLoadingAndProductsResult(final boolean productsLoading, final Try<Page<Product>> productsResult) {
    return new AutoValue_SearchState(
        this.query(),
        productsLoading,
        this.recipesLoading(),
        this.currentMode(),
        productsResult,
        this.recipesResult()
      );
  }

  @Override
  public final SearchState withRecipesLoadingAndRecipesResult(final boolean recipesLoading, final Try<Page<Recipe>> recipesResult) {
    return new AutoValue_SearchState(
        this.query(),
        this.productsLoading(),
        recipesLoading,
        this.currentMode(),
        this.productsResult(),
        recipesResult
      );
  }

  @Override
  public final SearchState withQuery(final String query) {
    return new AutoValue_SearchState(
        query,
        this.productsLoading(),
        this.recipesLoading(),
        this.currentMode(),
        this.productsResult(),
        this.recipesResult()
      );
  }

}
