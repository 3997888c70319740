/*
 * Shows the signed-in user's QR code screen and keeps it in step with the shared redux store.
 * onViewCreated keeps the host window awake at full brightness and wires a list adapter with three
 * callbacks: open a coupon's detail, clip or unclip a coupon with analytics, and open the full
 * coupon list. Between onStart and onStop the fragment listens to the store and to clip errors.
 * Each new state either passes the user id and coupon data to the adapter or, when no user is
 * signed in, opens the landing screen and finishes the host activity.
 */
package com.velvevex.android.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.coupons.CouponDetailActivity;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.landing.LandingActivity;
import com.velvevex.android.login.DeferredAction;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.view.LinearSpacingItemDecoration;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.coupons.actions.CouponSelectAction;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.model.User;
import com.velvevex.core.user.UserState;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class QrCodeFragment extends Fragment implements SimpleStore.Listener<MainState> {
    @Inject MainStore mainStore;
    @Inject CouponsActionCreator couponsActionCreator;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Host activity, captured in onViewCreated; onNewState uses it in the signed-out branch to
     * start the landing screen and finish.
     */
    private Activity parentContext;
    private QrCodeAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @Inject fields; this must happen before onStart, which reads mainStore
        // and couponsActionCreator.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.qr_code, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        parentContext = getActivity();
        // Without a host activity the method stops here: no window flags, no adapter and no
        // recycler setup.
        if (parentContext == null) return;

        // Keep the screen on at full brightness while the QR code is shown
        parentContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams layoutParams = parentContext.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_FULL is the maximum window brightness, which overrides the system
        // setting for this window only. It also brightens the other content of the host activity's
        // window while it is shown.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        parentContext.getWindow().setAttributes(layoutParams);

        // The select action is dispatched before the detail activity starts, so the selected
        // coupon is already in the store when that screen opens.
        adapter = new QrCodeAdapter(getContext(), Glide.with(this), coupon -> {
            mainStore.dispatch(new CouponSelectAction(coupon));
            startActivity(CouponDetailActivity.getIntent(getContext()));
        }, (coupon, isClipped) -> {
            // The clip request is made first, then the same clip data, built from isClipped and
            // the coupon, is reported to both analytics services under the checkout home screen.
            couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, isClipped);
            cdpService.sendCouponClippedEvent(
                Screen.CHECKOUT_HOME,
                CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon)
            );
            firebaseAnalyticsService.sendCouponClippedEvent(
                Screen.CHECKOUT_HOME,
                CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon)
            );
            // The callback's type expects a return value; null is returned because there is
            // nothing to report back.
            return null;
        }, () -> {
            // The link tap is logged before navigating, so it is recorded even if the coupon list
            // screen fails to open.
            firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.AVAILABLE_REWARD_COUPONS, LinkType.CHECKOUT_QR);
            startActivity(CouponsListActivity.getIntent(getContext()));
        });

        RecyclerView qrCodeRecycler = view.findViewById(R.id.qr_code_recycler);

        LinearSpacingItemDecoration spacingItemDecoration = new LinearSpacingItemDecoration(
            parentContext,
            LinearSpacingItemDecoration.VERTICAL,
            R.dimen.half_margin
        );
        spacingItemDecoration.setStartPosition(1);
        spacingItemDecoration.setPadMinorAxis(true);
        spacingItemDecoration.setMinorAxisPadding(parentContext, R.dimen.default_margin);
        qrCodeRecycler.addItemDecoration(spacingItemDecoration);
        qrCodeRecycler.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Coupons are fetched only when none are held and no load is running, so returning to this
        // screen does not start a second request.
        CouponsState couponsState = mainStore.getState().getCouponsState();
        if (couponsState.getCoupons() == null && !couponsState.getLoading()) {
            couponsActionCreator.performGetCoupons();
        }

        // Registered here and removed in onStop, so adapter updates happen only while the fragment
        // is started.
        mainStore.addListener(this);

        // Each clip error shows a generic apology dialog; the context check skips the dialog once
        // the fragment is detached, because getResources would fail then.
        couponsActionCreator.addClipErrorSubscriber(name -> {
            if (getContext() != null) {
                CustomDialogAlert alertDialog = new CustomDialogAlert();
                alertDialog.setCustomDialogFields(
                    getResources().getString(R.string.were_sorry),
                    getResources().getString(R.string.request_not_completed),
                    null,
                    null,
                    null,
                    null,
                    0
                );
                // Every button path only dismisses the dialog; the edit-text callback does
                // nothing.
                alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
                    @Override
                    public void onDialogLeftNegativeClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogRightPositiveClick(String popup_screen_string) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCloseClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogEditText(EditText popup_screen_edittext) {
                    }
                });
                alertDialog.show(getParentFragmentManager(), null);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        mainStore.removeListener(this);
        // Pairs with addClipErrorSubscriber in onStart, so repeated start and stop cycles do not
        // pile up dialog subscribers.
        couponsActionCreator.clearClipErrorSubscribers();
    }

    @Override
    public void onNewState(final MainState state) {
        UserState userState = state.getUserState();
        CouponsState couponsState = state.getCouponsState();
        User user = userState.getUser();

        // Both conditions are needed: a state that is logged in but has no user object takes the
        // redirect branch, just like a signed-out state.
        if (userState.isLoggedIn() && user != null) {
            adapter.setData(user.getId(), couponsState.specialCoupons(), couponsState.numberOfCoupons());
        } else if (getContext() != null) {
            // Passes a ShowQr deferred action to the landing screen, then finish removes this
            // screen from the back stack.
            parentContext.startActivity(LandingActivity.getIntent(getContext(), DeferredAction.ShowQr.Companion.create()));
            parentContext.finish();
        }
    }
}
