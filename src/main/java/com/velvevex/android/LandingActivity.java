/*
 * Shows a landing screen with join, sign-in and skip buttons, and routes the user on from it.
 * onCreate reads an optional deferred action and which of four marker keys the launching intent
 * carries, and for the coupon and special keys it captures the current coupon or special id from
 * the store. onStart then decides the route. A logged-in user has the deferred action run or is
 * sent home, has the captured selections dispatched and pending flags stored, and the activity
 * finishes. A logged-out user skips straight home only when there is no deferred action and the
 * once-ever landing prompt no longer needs showing.
 */
package com.velvevex.android;

import static com.velvevex.android.persistence.PromptHelper.onceEver;
import static com.velvevex.android.persistence.PromptHelper.PromptKey.LANDING_SCREEN;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.lists.ListsOverviewActivity;
import com.velvevex.android.login.DeferredAction;
import com.velvevex.android.login.DeferredActionHandler;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.persistence.PromptHelper;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.CouponSelectAction;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.specials.actions.SelectSpecialAction;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class LandingActivity extends BaseActivity {
  @Inject
  MainStore mainStore;

  /**
   * Key under which getIntent stores the parcelable deferred action that onCreate reads back.
   */
  private static final String EXTRA_DEFERRED_ACTION = "EXTRA_DEFERRED_ACTION";
  @Nullable
  private DeferredAction deferredAction;
  DeferredActionHandler deferredActionHandler;

  private FirebaseAnalytics mFirebaseAnalytics;
  private GamePreferences gamePreferences;
  /**
   * Builds the intent that carries a deferred action for onStart to run once the user is logged
   * in.
   */
  public static Intent getIntent(Context context, @Nonnull DeferredAction deferredAction) {
    Intent landingIntent = new Intent(context, LandingActivity.class);
    landingIntent.putExtra(EXTRA_DEFERRED_ACTION, deferredAction);
    return landingIntent;
  }
  /**
   * Set in onCreate from intent extras and read in onStart; the extras are checked in an if-else
   * chain, so at most one of these flags is ever true.
   */
  private Boolean GROCERYLIST = false;
  private Boolean COUPONDETAIL = false;
  private Boolean PRODUCTDETAIL = false;
  private Boolean SPECIALDETAIL = false;
  /**
   * Captured from store state in onCreate so that onStart can dispatch the selection.
   */
  private Coupon coupon;
  private String specialId = "";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deferredActionHandler = new DeferredActionHandler(this);
    // Null when the intent has no deferred action; onStart then treats the launch as a plain
    // start.
    deferredAction = getIntent().getParcelableExtra(EXTRA_DEFERRED_ACTION);
    gamePreferences = new GamePreferences(LandingActivity.this);

    // Must run before the extras block below, which reads mainStore; the three lines above use no
    // injected field.
    AppComponent.Holder.getInstance(this).inject(this);

    // Only the first matching key counts: an intent with both LOGIN and COUPONDETAIL sets just
    // GROCERYLIST.
    if(getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey("LOGIN")) {
        GROCERYLIST = true;
      } else if (getIntent().getExtras().containsKey("COUPONDETAIL")) {
        COUPONDETAIL = true;
        coupon = mainStore.getState().couponsState().currentCoupon();
      } else if (getIntent().getExtras().containsKey("PRODUCTDETAIL")) {
        PRODUCTDETAIL = true;
      } else if (getIntent().getExtras().containsKey("SPECIALDETAIL")) {
        SPECIALDETAIL = true;
        specialId = mainStore.getState().specialsState().currentSpecialId();
      }
    }
    setContentView(R.layout.landing);

    findViewById(R.id.landing_join).setOnClickListener(view -> {
      startActivity(JoinActivity.getIntent(this));
    });

    findViewById(R.id.landing_sign_in).setOnClickListener(view -> {
      startActivity(LoginActivity.getIntent(this));
    });

    // Skip logs the tap to Firebase and through the store, then marks the landing prompt as shown
    // under the same onceEver key that onStart checks, goes home and finishes.
    findViewById(R.id.landing_skip).setOnClickListener(view -> {
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      Bundle bundle = new Bundle();
      bundle.putString("link_tapped", "skip & join later");
      bundle.putString("link_tapped_text", "Skip & Join Later");
      bundle.putString("link_type", "authentication");
      mFirebaseAnalytics.logEvent("tap_link", bundle);
      mainStore.dispatch(new AnalyticsEventAction(Event.skipAndJoinLater()));
      onceEver(this, LANDING_SCREEN).persistPromptShown();
      jumpToHome();
      finish();
    });
  }

  @Override
  protected void onStart() {
    super.onStart();

    // onStart also runs each time the user comes back here, for example from the join or login
    // screens, so a fresh login is routed from this point.
    if (mainStore.getState().userState().isLoggedIn()) {
      if (deferredAction != null) {
        deferredAction.accept(deferredActionHandler);
      } else {
        // jump to home
        jumpToHome();
      }
      // Example: a LOGIN launch with no deferred action opens the lists overview, unless the
      // static GamePreferences.type is "store" in any case, in which case the type is only
      // cleared; a deferred action whose string form contains "ShowQr" skips this whole step.
      if(GROCERYLIST && (deferredAction == null || ! deferredAction.toString().contains("ShowQr"))){
        if(GamePreferences.type.equalsIgnoreCase("store")){
          GamePreferences.type = "";
        }else {
          startActivity(ListsOverviewActivity.getIntent(LandingActivity.this));
        }
      }
      if(PRODUCTDETAIL){
        gamePreferences.setProductAddToListPending(true);
      }
      if(COUPONDETAIL && coupon != null){
        mainStore.dispatch(new CouponSelectAction(coupon));
        gamePreferences.setCouponAddToListPending(true);
      }
      if(SPECIALDETAIL){
       mainStore.dispatch(new SelectSpecialAction(specialId));
       gamePreferences.setSpecialAddToListPending(true);
       }
      // A logged-in user always finishes this activity after routing.
      finish();

    } else {
      PromptHelper promptHelper = onceEver(this, LANDING_SCREEN);

      // Logged out with no deferred action and the prompt already shown: go home and finish;
      // otherwise the landing screen stays and a launch-screen view is logged.
      if (deferredAction == null && !promptHelper.shouldShowPrompt()) {
        jumpToHome();
        finish();
      } else {
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LAUNCH));
      }
    }
  }

  private void jumpToHome() {
    startActivity(HomeActivity.getIntent(this));
  }
}
