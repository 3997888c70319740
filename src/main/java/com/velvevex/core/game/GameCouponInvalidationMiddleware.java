package com.velvevex.core.game;

import com.velvevex.core.Action;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsLoadedAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.AllGameStatus;
import com.velvevex.core.model.AllGamesResponse;

import java.util.List;

import me.tatarka.redux.middleware.Middleware;

/**
 * Responsible for invalidating the loaded coupons when the game data of the first game in
 * {@link GameState#getAllGamesResult()} changes from not completed to completed
 */
public class GameCouponInvalidationMiddleware implements Middleware<Action, Action> {
  private MainStore mainStore;

  /**
   * The store must be the same one this middleware is installed in. Otherwise the before and after
   * reads see unrelated state.
   */
  public GameCouponInvalidationMiddleware(MainStore mainStore) {
    this.mainStore = mainStore;
  }

  @Override public Action dispatch(Next<Action, Action> next, Action action) {
    // Read before next.next, so it reflects the state prior to this action's reducers.
    AllGameStatus.GameData beforeGameData = firstGameData();
    // Must run between the two reads. Moving it changes what counts as "before".
    Action result = next.next(action);
    AllGameStatus.GameData afterGameData = firstGameData();

    // Fires only on a not-completed to completed change. A null on either side, such as games not
    // yet loaded, never invalidates coupons.
    if (beforeGameData != null && afterGameData != null
        && beforeGameData != afterGameData // If the game reference itself didn't change we know completed state couldn't have either
        && !beforeGameData.getGameCompleted() && afterGameData.getGameCompleted()) {
      // Dispatched after the triggering action has been applied, so the coupon reset cannot be
      // overwritten by it.
      mainStore.dispatch(new CouponsLoadedAction(null));
    }
    return result;
  }

  /** The game data of the first loaded game, or null while none is loaded. */
  private AllGameStatus.GameData firstGameData() {
    Try<AllGamesResponse> result = mainStore.getState().getGameState().getAllGamesResult();
    AllGamesResponse response = result != null ? result.safeGet() : null;
    List<AllGameStatus> games = response != null ? response.getAllGames() : null;
    return games != null && !games.isEmpty() ? games.get(0).getAllGames() : null;
  }
}
