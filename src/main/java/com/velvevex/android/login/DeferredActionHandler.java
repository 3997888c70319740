/*
 * Turns a deferred post-login step into activity launches from the host activity passed in at
 * construction. The constructor injects the coupons action creator, so a handler can be used as
 * soon as it exists. Each handle method starts home, either plainly or on a given tab, or starts
 * home with the QR screen above it.
 */
package com.velvevex.android.login;

import android.app.Activity;
import android.content.Intent;

import com.velvevex.android.AppComponent;
import com.velvevex.android.account.QrCodeActivity;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.core.coupons.actions.CouponsActionCreator;

import javax.inject.Inject;

/**
 * Carries out a {@link DeferredAction} from the given activity once the user is logged in.
 */
public class DeferredActionHandler {

    @Inject
    CouponsActionCreator couponsActionCreator;

    private final Activity activity;

    public DeferredActionHandler(Activity activity) {
        this.activity = activity;
        AppComponent.Holder.getInstance(activity).inject(this);
    }

    public void handleDefault() {
        activity.startActivity(HomeActivity.getIntent(activity));
    }

    public void handleOpenHomeTab(int tab) {
        activity.startActivity(HomeActivity.getIntent(activity, tab));
    }

    /**
     * Loads the signed-in user's coupons and opens the QR code screen on top of home.
     */
    public void handleShowQr() {
        // Coupon loading is started before the screens open and is not waited for.
        couponsActionCreator.performGetCoupons();
        // startActivities stacks the intents in array order, so pressing back from the QR screen
        // lands on home.
        activity.startActivities(new Intent[] {
                HomeActivity.getIntent(activity),
                QrCodeActivity.getIntent(activity)
        });
    }
}
