/*
 * Detail screen for the coupon currently selected in the store's coupons state. Each state
 * delivered while the screen is started goes to onNewState, which shows the loading status,
 * requests coupons, closes the screen, or binds the coupon texts, the clip toggle and the product
 * shelf. Clipping dispatches through the coupons action creator and reports to both analytics
 * services. Choosing a product selects it in the store and opens its detail screen. A sign in
 * pending from an add to list is completed in onStart.
 */
package com.velvevex.android.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.discover.ProductShelfAdapter;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.SilenceableCheckBox;
import com.velvevex.android.viewmodel.CouponViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Product;
import com.velvevex.core.product.actions.ProductSelectAction;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Shows the coupon selected in the coupons state: its texts, the clip toggle (or sign in when
 * logged out), the disclaimer and the products it applies to.
 */
public class CouponDetailActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * Used both to refetch coupons when none are loaded and to clip or unclip.
     */
    @Inject
    CouponsActionCreator actionCreator;

    @Inject
    MainStore mainStore;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private LoadingStatusView loadingStatus;
    private View container;
    private TextView title;
    private TextView subtitle;
    private TextView expiration;
    private SilenceableCheckBox clipButton;
    private View clippedContainer;
    private TextView clippedText;
    private View disclaimerButton;
    private View signInButton;
    private View productsContainer;
    private ProductShelfAdapter productsAdapter;
    /**
     * Carries the pending add to list flag across the sign in round trip.
     */
    private GamePreferences gamePreferences;
    /**
     * Limits the view coupon analytics event to one per activity instance; a recreated activity
     * starts at false and sends it again.
     */
    private boolean viewCouponEventSent = false;

    public static Intent getIntent(Context context) {
        return new Intent(context, CouponDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.coupon_detail);
        gamePreferences = new GamePreferences(this);

        loadingStatus = findViewById(R.id.coupon_detail_loading_status);
        container = findViewById(R.id.coupon_detail_container);
        title = findViewById(R.id.coupon_detail_info_title);
        subtitle = findViewById(R.id.coupon_detail_info_subtitle);
        expiration = findViewById(R.id.coupon_detail_info_expiration);
        clipButton = findViewById(R.id.coupon_detail_info_clip_button);
        clippedContainer = findViewById(R.id.coupon_detail_clipped_container);
        clippedText = findViewById(R.id.coupon_detail_clipped_text);
        disclaimerButton = findViewById(R.id.coupon_detail_info_disclaimer_button);
        signInButton = findViewById(R.id.coupon_detail_info_sign_in_button);
        productsContainer = findViewById(R.id.coupon_detail_products_container);

        // The login screen is started without closing this one, so onStart runs again when this
        // screen returns and can replay a pending add to list.
        signInButton.setOnClickListener(v -> startActivity(LoginActivity.getIntent(this)));

        RecyclerView productsRecycler = findViewById(R.id.coupon_detail_products_recycler);
        productsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        productsAdapter = new ProductShelfAdapter(this, Glide.with(this),
                product -> {
                    // The selection is dispatched before the start, so the store already holds the
                    // product when ProductDetailActivity is launched.
                    mainStore.dispatch(new ProductSelectAction(product));
                    startActivity(ProductDetailActivity.getIntent(this));
                },
                new LoginGate.AddProductToListGate(this, mainStore, null),
                "", "", R.layout.product_card_shelf_coupon_detail, null, false);
        productsRecycler.setAdapter(productsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Screen analytics go out on every start, before listening begins.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.COUPON_DETAIL));
        mainStore.addListener(this);

        // Set after a join that started from this screen: the product whose add to list asked for
        // the sign in is added now. Cleared right away so it runs once.
        if (gamePreferences.isCouponAddToListPending() != null && gamePreferences.isCouponAddToListPending()) {
            // The null test on the Boolean comes first, so unboxing cannot throw; the flag is
            // cleared before the add, so even if the add fails it is not replayed on the next
            // start.
            gamePreferences.setCouponAddToListPending(false);
            // The product is read from a static field on GamePreferences, not from this instance;
            // a null product skips the add, with the flag already cleared.
            Product product = GamePreferences.product;
            if (product != null) {
                // A fresh gate, built the same way as the shelf's, is applied to the stored
                // product.
                new LoginGate.AddProductToListGate(this, mainStore, null).apply(product);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view goes to cdpService on every resume, including returns from dialogs or
        // other screens.
        cdpService.sendScreenViewEvent(Screen.COUPON_DETAIL);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        CouponsState couponsState = state.getCouponsState();
        Coupon coupon = couponsState.currentCoupon();

        if (coupon == null) {
            // The coupons are reloaded after a sign in; the selected id is kept meanwhile. A
            // loaded list without the coupon leaves nothing to show.
            if (couponsState.getLoading()) {
                container.setVisibility(View.GONE);
                loadingStatus.setLoading();
            } else if (couponsState.getCoupons() == null) {
                // Not loading and never loaded, so a fetch is started.
                actionCreator.performGetCoupons();
            } else {
                // The list is loaded and not loading but has no coupon for the selection, so the
                // screen closes.
                finish();
            }
            // Returning here keeps the analytics event below from firing without a coupon.
            return;
        }

        container.setVisibility(View.VISIBLE);
        loadingStatus.setSuccess();
        // Binding runs on every state, not only when the coupon changes, so the clip button and
        // its listener are rebuilt each time.
        bindCoupon(coupon, state.getUserState().isLoggedIn());

        List<Product> products = coupon.getProducts();
        // Only a non-empty list shows the shelf; null and empty both hide it.
        if (products != null && !products.isEmpty()) {
            productsContainer.setVisibility(View.VISIBLE);
            productsAdapter.setData(products, couponsState.getCouponProductMap());
        } else {
            productsContainer.setVisibility(View.GONE);
        }

        if (!viewCouponEventSent) {
            firebaseAnalyticsService.sendViewCouponEvent(coupon.getId(), coupon.getHeadline());
            viewCouponEventSent = true;
        }
    }

    private void bindCoupon(Coupon coupon, boolean loggedIn) {
        // A new view model per bind; the listeners below capture it and this coupon.
        CouponViewModel viewModel = new CouponViewModel(this, coupon);
        title.setText(viewModel.getHeadline());
        subtitle.setText(viewModel.getSubtitle());
        subtitle.setVisibility(viewModel.getSubtitleVisibility());
        expiration.setText(viewModel.getExpiration());

        // Both clip views start hidden and the sign in button follows login state. A logged-out
        // user sees only sign in, and a logged-in user with an unclippable coupon sees none of the
        // three.
        clipButton.setVisibility(View.GONE);
        clippedContainer.setVisibility(View.GONE);
        signInButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        if (loggedIn && viewModel.canClipCoupon()) {
            if (viewModel.showClippedText()) {
                clippedText.setText(viewModel.getCouponButtonText(true));
                clippedContainer.setVisibility(View.VISIBLE);
            } else {
                clipButton.setVisibility(View.VISIBLE);
                // Set silently, so binding does not clip or unclip through the previous listener.
                clipButton.setCheckedWithoutNotifying(viewModel.getIsCouponClipped());
                clipButton.setText(viewModel.getCouponButtonText(viewModel.getIsCouponClipped()));
                // Each bind replaces this listener, so only the latest coupon and view model are
                // used.
                clipButton.setOnCheckedChangeListener((v, isChecked) -> {
                    clipButton.setText(viewModel.getCouponButtonText(isChecked));
                    // The dispatch comes first; then both analytics services get clip data
                    // computed from the same isChecked and coupon.
                    actionCreator.performSetClipStateLoggedInCoupons(coupon, isChecked);
                    firebaseAnalyticsService.sendCouponClippedEvent(Screen.COUPON_DETAIL,
                            CouponAnalyticsHelperKt.getClipAnalyticsData(isChecked, coupon));
                    cdpService.sendCouponClippedEvent(Screen.COUPON_DETAIL,
                            CouponAnalyticsHelperKt.getClipAnalyticsData(isChecked, coupon));
                });
            }
        }

        // Rebound on every bind, so it shows the disclaimer of the coupon bound last.
        disclaimerButton.setOnClickListener(v -> showDisclaimer(viewModel.getDisclaimer()));
    }

    /**
     * Shows the coupon's disclaimer text in a dialog whose every button just dismisses it.
     */
    private void showDisclaimer(String disclaimer) {
        CustomDialogAlert alertDialog = new CustomDialogAlert();
        // The title comes from a string resource and the body is the coupon's disclaimer; the
        // other arguments are passed as null and 0.
        alertDialog.setCustomDialogFields(getString(R.string.disclaimer), disclaimer, null, null, null, null, 0);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogRightPositiveClick(String value) {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {
            }
        });
        alertDialog.show(getSupportFragmentManager(), null);
    }
}
