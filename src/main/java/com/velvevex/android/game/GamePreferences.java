/*
 * Keeps small game-related flags and the last seen game id in a private SharedPreferences file
 * named "game_card". Every setter writes with apply, which updates the in-memory values at once
 * and saves to disk in the background. The static product and type fields are not persisted and
 * are shared across the whole process, not per instance.
 */
package com.velvevex.android.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvevex.core.model.Product;

import javax.annotation.Nullable;

public class GamePreferences {

  private SharedPreferences prefs;

  public static final String PREFS_NAME = "game_card";

  private static final String LAST_SUCCESS_HAD_GAME = "last_success_had_game";

  private static final String LAST_SEEN_GAME_KEY = "last_seen_game";

  private static final String PRODUCT_DETAIL_LIST = "product_detail_list";

  private static final String COUPON_DETAIL_LIST = "coupon_detail_list";

  private static final String SPECIAL_DETAIL_LIST = "special_detail_list";

  public static Product product;

  public static String type = "";

  public GamePreferences(Context context) {
    prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public boolean lastSuccessHadGame() {
    return prefs.getBoolean(LAST_SUCCESS_HAD_GAME, false);
  }

  public void persistLastSuccessHadGame(boolean hasGame) {
    prefs.edit().putBoolean(LAST_SUCCESS_HAD_GAME, hasGame).apply();
  }

  @Nullable
  public String getLastSeenGameId() {
    // Null until a game id has been persisted.
    return prefs.getString(LAST_SEEN_GAME_KEY, null);
  }

  public void persistLastSeenGameId(String gameId) {
    prefs.edit().putString(LAST_SEEN_GAME_KEY, gameId).apply();
  }

  @Nullable
  public Boolean isProductAddToListPending() {
    // Never actually null: the stored boolean, defaulting to false, is boxed.
    return prefs.getBoolean(PRODUCT_DETAIL_LIST, false);
  }

  public void setProductAddToListPending(Boolean productDetailList) {
    // A null argument fails when unboxed for putBoolean, throwing NullPointerException; the same
    // holds for the other two setters.
    prefs.edit().putBoolean(PRODUCT_DETAIL_LIST, productDetailList).apply();
  }

  @Nullable
  public Boolean isCouponAddToListPending() {
    return prefs.getBoolean(COUPON_DETAIL_LIST, false);
  }

  public void setCouponAddToListPending(Boolean couponDetailList) {
    prefs.edit().putBoolean(COUPON_DETAIL_LIST, couponDetailList).apply();
  }

  @Nullable
  public Boolean isSpecialAddToListPending() {
    return prefs.getBoolean(SPECIAL_DETAIL_LIST, false);
  }

  public void setSpecialAddToListPending(Boolean specialDetailList) {
    prefs.edit().putBoolean(SPECIAL_DETAIL_LIST, specialDetailList).apply();
  }
}
