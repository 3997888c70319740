/*
 * Immutable state holding two separate Try<Store> results, each with its own loading flag. Each
 * with-method builds a new instance that replaces one result and flag pair and copies the other.
 */
package com.velvevex.core.mystore;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Store;

final class AutoValue_MyStoreState extends $AutoValue_MyStoreState {
  AutoValue_MyStoreState(
      Try<Store> result,
      boolean loading,
      Try<Store> defaultStore,
      boolean defaultStoreLoading) {
    super(result, loading, defaultStore, defaultStoreLoading);
  }

  @Override
  public final MyStoreState withResult(Try<Store> result, boolean loading) {
    // The default-store pair is copied from this instance, so updating the result keeps the
    // default store and its flag.
    return new AutoValue_MyStoreState(result, loading, defaultStore(), defaultStoreLoading());
  }

  @Override
  public final MyStoreState withDefaultStore(Try<Store> defaultStore, boolean defaultStoreLoading) {
    return new AutoValue_MyStoreState(result(), loading(), defaultStore, defaultStoreLoading);
  }
}
