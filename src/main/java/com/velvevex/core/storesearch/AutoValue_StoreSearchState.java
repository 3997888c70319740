/*
 * Immutable store-search state of nine values: the query text, the selected store, a paged search
 * result, the search coordinates, a loading flag, the last search method, and the openings result
 * with its own loading flag. Each with-method builds a new instance. It replaces only the values
 * given as arguments and copies the rest through the accessors, so the receiver is left unchanged.
 */
package com.velvevex.core.storesearch;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.StoreOpening;

import java.util.List;

final class AutoValue_StoreSearchState extends $AutoValue_StoreSearchState {
  AutoValue_StoreSearchState(
      String searchString,
      Store selectedStore,
      Try<Page<Store>> searchResult,
      Double searchLatitude,
      Double searchLongitude,
      boolean loading,
      SearchMethod lastSearchMethod,
      Try<List<StoreOpening>> openingsResult,
      boolean loadingOpenings) {
    super(searchString, selectedStore, searchResult, searchLatitude, searchLongitude, loading, lastSearchMethod, openingsResult, loadingOpenings);
  }

  @Override
  public final StoreSearchState withSearchString(String searchString) {
    return new AutoValue_StoreSearchState(searchString, selectedStore(), searchResult(), searchLatitude(), searchLongitude(), loading(), lastSearchMethod(), openingsResult(), loadingOpenings());
  }

  @Override
  public final StoreSearchState withSelectedStore(Store selectedStore) {
    return new AutoValue_StoreSearchState(searchString(), selectedStore, searchResult(), searchLatitude(), searchLongitude(), loading(), lastSearchMethod(), openingsResult(), loadingOpenings());
  }

  /**
   * The parameters come as flag then result, but the constructor takes result then flag, so
   * callers pass loadingOpenings first.
   */
  @Override
  public final StoreSearchState withOpeningsResult(boolean loadingOpenings, Try<List<StoreOpening>> openingsResult) {
    return new AutoValue_StoreSearchState(searchString(), selectedStore(), searchResult(), searchLatitude(), searchLongitude(), loading(), lastSearchMethod(), openingsResult, loadingOpenings);
  }

  /**
   * Latitude and longitude are replaced together, while searchResult and loading keep their
   * current values.
   */
  @Override
  public final StoreSearchState withLatLon(Double latitude, Double longitude) {
    return new AutoValue_StoreSearchState(searchString(), selectedStore(), searchResult(), latitude, longitude, loading(), lastSearchMethod(), openingsResult(), loadingOpenings());
  }
}
