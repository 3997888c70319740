/*
 * Coupons list screen: it adds the list fragment, requests coupons, and keeps a QR code button
 * above the list whose badge shows the store's coupon count. The count updates through onNewState
 * only while the activity is started, between adding and removing the store listener.
 */
package com.velvevex.android.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.andremion.counterfab.CounterFab;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.util.LoginGate;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.CouponsActionCreator;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Hosts the coupons list with a QR code button on top that shows the number of coupons.
 */
public class CouponsListActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    @Inject
    MainStore mainStore;

    @Inject
    CouponsActionCreator actionCreator;

    @Inject
    CdpService cdpService;

    private CounterFab qrButton;

    public static Intent getIntent(Context context) {
        return new Intent(context, CouponsListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.coupons_list);
        qrButton = findViewById(R.id.coupons_list_qr_fab);
        // The click goes to a QrCodeGate built with the store, not to a handler in this class.
        qrButton.setOnClickListener(new LoginGate.QrCodeGate(this, mainStore));

        // The layout holds only the button, so the list goes into the content view beside it; a
        // recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CouponsListFragment.newInstance())
                    .commit();
        }
        // Runs on every create, including after recreation, so coupons are fetched again even when
        // the fragment is restored.
        actionCreator.performGetCoupons();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view is in place by now; the button's layout is raised above it.
        ((View) qrButton.getParent()).bringToFront();
        mainStore.addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both screen analytics go out on every resume, not once per creation.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.COUPONS));
        cdpService.sendScreenViewEvent(Screen.REWARDS_COUPONS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        // The badge is rewritten from the coupons state on every state change, whatever part
        // changed.
        qrButton.setCount(state.getCouponsState().numberOfCoupons());
    }
}
