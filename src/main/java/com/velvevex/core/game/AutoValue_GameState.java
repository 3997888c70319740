/*
 * Holds a loading flag and a Try<AllGamesResponse>. withLoading keeps the current result, while
 * withLoadingAndAllGamesResult replaces both values at once in a single new instance; no method
 * replaces only the result.
 */
package com.velvevex.core.game;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.AllGamesResponse;

final class AutoValue_GameState extends $AutoValue_GameState {
  AutoValue_GameState(
      boolean loading,
      Try<AllGamesResponse> allGamesResult) {
    super(loading, allGamesResult);
  }

  @Override public final GameState withLoading(boolean loading) {
    return new AutoValue_GameState(
        loading,
        allGamesResult());
  }

  @Override public final GameState withLoadingAndAllGamesResult(boolean loading, Try<AllGamesResponse> allGamesResult) {
    return new AutoValue_GameState(
        loading,
        allGamesResult);
  }
}
