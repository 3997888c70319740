package com.velvevex.core.game;

import com.velvevex.core.Action;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsLoadedAction;
import com.velvevex.core.model.AllGameStatus;

import me.tatarka.redux.middleware.Middleware;

/**
 * Responsible for invalidating the loaded coupons when the game data from
 * {@link GameState#allGames()} changes from not completed to completed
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
    AllGameStatus.GameData beforeGameData = mainStore.getState().gameState().allGames();
    // Must run between the two reads. Moving it changes what counts as "before".
    Action result = next.next(action);
    AllGameStatus.GameData afterGameData = mainStore.getState().gameState().allGames();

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
}
