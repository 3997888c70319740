/*
 * Shows the user's coupons in a grid and keeps the screen in step with MainStore. Dependencies are
 * injected in onCreate, and views and the adapter are bound in onViewCreated. Between onStart and
 * onStop the fragment listens to the store, and onNewState switches between login prompts, a
 * loading view, the coupon grid and the empty layout. Clip errors arrive through a subscriber on
 * the action creator and open an error dialog. The promo code dialog sends codes through the
 * action creator, and later states update that same dialog through the shared applyPromoCodeDialog
 * field.
 */
package com.velvevex.android.coupons;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.specials.SpecialsOverviewActivity;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.SpanUtil;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.api.PromoCodeResponse;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.coupons.actions.CouponSelectAction;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.model.Coupon;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class CouponsListFragment extends Fragment implements SimpleStore.Listener<MainState> {

    /**
     * Filled by the injection in onCreate, then read in onNewState and in the click handlers.
     */
    @Inject
    MainStore mainStore;

    @Inject
    CouponsActionCreator actionCreator;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * These view references are bound in onViewCreated, and onNewState relies on them being set
     * before the first state arrives.
     */
    private LoadingStatusView statusView;

    private RecyclerView recycler;

    private LinearLayout ctaLayout;

    private LinearLayout loginLayout;

    private LinearLayout noCouponsLayout;

    private TextView noCouponsHeading;

    private CouponsOverviewAdapter adapter;

    private LinearLayout promoCodeLayout;

    private LinearLayout rewardsHeadingLayout;

    private TextView rewardsLinkText;

    private ImageView promoCodeLock;

    /**
     * Holds the most recently created promo dialog of either kind. onNewState updates it whenever
     * it is non-null, and nothing in this class sets it back to null.
     */
    private CustomDialogAlert applyPromoCodeDialog;

    /**
     * Takes no arguments, because the fragment reads everything it needs from the injected store.
     */
    public static CouponsListFragment newInstance() {
        return new CouponsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onStart registers with mainStore and before
        // onViewCreated builds handlers that use the injected objects.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is added in onStart, which runs after onViewCreated, so onNewState only
        // runs once the view fields are bound.
        mainStore.addListener(this);
        // Each clip error opens a generic error dialog, and the errorMessage passed in is not
        // shown.
        actionCreator.addClipErrorSubscriber(errorMessage -> {
            // The error can arrive after the fragment is detached, when getContext is null. In
            // that case the error is dropped rather than reaching for resources and a fragment
            // manager that may be unavailable.
            if (getContext() != null) {
                CustomDialogAlert alertDialog = new CustomDialogAlert();
                alertDialog.setCustomDialogFields(getResources().getString(R.string.were_sorry), getResources().getString(R.string.request_not_completed), null, null, null, null, 0);

                // Every button and the close action only dismiss the dialog.
                alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
                    @Override
                    public void onDialogLeftNegativeClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogRightPositiveClick(String editTextInput) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCloseClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogEditText(EditText editText) {
                        //no need
                    }
                });

                alertDialog.show(getParentFragmentManager(), null);
            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Undoes both registrations from onStart, so a stopped fragment neither redraws on state
        // changes nor shows clip error dialogs. Both are added again on the next onStart.
        mainStore.removeListener(this);
        actionCreator.clearClipErrorSubscribers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.coupon_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        statusView = view.findViewById(R.id.coupons_list_fragment_loading_status);
        recycler = view.findViewById(R.id.coupon_list_fragment_recycler);
        ctaLayout = view.findViewById(R.id.cta_layout);
        promoCodeLock = view.findViewById(R.id.promo_lock_icon);
        promoCodeLayout = view.findViewById(R.id.promo_code_layout);
        Button joinButton = view.findViewById(R.id.join_coupon_button);
        Button learnMoreButton = view.findViewById(R.id.learn_more_coupon_button);

        // The column count comes from a resource, so it can differ by configuration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.coupon_grid_span_count));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Full-span items take two columns and all others take one. With a span count of
                // 2, a full-span item fills a row while normal coupons sit two per row.
                if (adapter.itemIsFullSpan(position)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        recycler.addItemDecoration(new GridSpacingItemDecoration(getContext(), R.dimen.half_margin));
        recycler.setLayoutManager(layoutManager);

        // The adapter takes three callbacks, in order: a login tap, a coupon tap and a clip
        // toggle.
        adapter = new CouponsOverviewAdapter(
                getContext(),
                Glide.with(this),
                v -> {
                    startActivity(LoginActivity.getIntent(getContext()));
                },
                coupon -> {
                    // The selected coupon is dispatched to the store before CouponDetailActivity
                    // starts, because the detail intent is built from the context alone and
                    // carries no coupon.
                    mainStore.dispatch(new CouponSelectAction(coupon));
                    mainStore.dispatch(new AnalyticsScreenAction(ScreenName.VIEW_COUPON));
                    startActivity(CouponDetailActivity.getIntent(getContext()));
                },
                (coupon, isClipped) -> {
                    // The clip change goes to the action creator first. The same clip analytics
                    // data is then sent to both Firebase and the CDP service under
                    // REWARDS_COUPONS.
                    actionCreator.performSetClipStateLoggedInCoupons(coupon, isClipped);

                    //analytics
                    firebaseAnalyticsService.sendCouponClippedEvent(Screen.REWARDS_COUPONS, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped,
                            coupon));

                    cdpService.sendCouponClippedEvent(Screen.REWARDS_COUPONS, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped,
                            coupon));
                    // Returns null only to satisfy the callback's return type.
                    return null;
                }
        );

        recycler.setAdapter(adapter);

        noCouponsHeading = view.findViewById(R.id.no_coupons_description);
        loginLayout = view.findViewById(R.id.no_coupons_signin_layout);
        noCouponsLayout = view.findViewById(R.id.main_no_coupons);
        rewardsHeadingLayout = view.findViewById(R.id.rewards_heading);
        rewardsLinkText = view.findViewById(R.id.take_a_peek_link);
        TextView textViewJoinLink = view.findViewById(R.id.no_coupons_login_link);
        TextView textViewSpecialsLink = view.findViewById(R.id.no_coupons_specials_link);

        // Both links bold, color and make clickable the same target substring. "JOIN" matches no
        // named branch in the span's click handler, so it falls through to the join screen.
        addNoCouponsLinkTextAndSpans(textViewJoinLink, getString(R.string.no_coupons_login_link),
                getString(R.string.no_coupons_target_link), "JOIN");
        addNoCouponsLinkTextAndSpans(textViewSpecialsLink, getString(R.string.no_coupons_specials_link),
                getString(R.string.no_coupons_target_link), "SPECIALS");

        // This opens LoginActivity by its class, while the other sign-in paths use
        // LoginActivity.getIntent.
        joinButton.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));

        // Both learn-more links open in a Custom Tab with a primary blue toolbar, and they differ
        // only in the URL resource.
        learnMoreButton.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
            CustomTabsIntent customTabsIntent = builder.build();

            customTabsIntent.launchUrl(getContext(), Uri.parse(getString(R.string.coupons_learn_more_url)));
        });

        rewardsLinkText.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(getContext(), Uri.parse(getString(R.string.rewards_learn_more_url)));
        });

        promoCodeLayout.setOnClickListener(v-> {
            // Login is checked at click time, so the dialog type follows the current user state
            // rather than the state when the view was created.
            boolean isUserLoggedIn = mainStore.getState().getUserState().isLoggedIn();
                if (isUserLoggedIn) {
                    displayPromoCodeDialog();
                } else {
                    displayLockedPromoCodeDialog();
                }
        });
    }

    /**
     * Used for a logged-out user. The promo action is locked, and the two buttons lead to sign-in
     * or to joining.
     */
    private void displayLockedPromoCodeDialog() {
        applyPromoCodeDialog = new CustomDialogAlert();
        applyPromoCodeDialog.setCustomDialogFields(getString(R.string.set_store_sign_in_title), getString(R.string.promo_code_locked_message),
                null, null,
                getString(R.string.sign_in), getString(R.string.join), 0);

        applyPromoCodeDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                applyPromoCodeDialog.dismiss();
                startActivity(LoginActivity.getIntent(getContext()));
                applyPromoCodeDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String promoCode) {
                applyPromoCodeDialog.dismiss();
                // The right button goes to JoinActivity.
                startActivity(JoinActivity.getIntent(getContext()));
            }

            @Override
            public void onDialogCloseClick() {
                applyPromoCodeDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editTextPromoCode) {
                //No actions needed
            }
        });
        // Shown with the activity's fragment manager, unlike the clip error dialog, which uses
        // getParentFragmentManager.
        applyPromoCodeDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Used for a logged-in user. It has an edit text for the code plus cancel and apply buttons.
     */
    private void displayPromoCodeDialog() {
        applyPromoCodeDialog = new CustomDialogAlert();
        applyPromoCodeDialog.setCustomDialogFields(getString(R.string.promo_code_dialog_title), null,
                getString(R.string.promo_code_dialog_edit_text_hint),
                null,
                getString(R.string.cancel), getString(R.string.promo_code_dialog_apply_button), 0);

        applyPromoCodeDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                // Cancel and close both clear the promo code state in the store before dismissing
                // the dialog.
                actionCreator.clearPromoCodeState();
                applyPromoCodeDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String promoCode) {
                // Apply leaves the dialog open, so onNewState can switch its button to loading and
                // then write the result message under the edit text.
                actionCreator.performApplyPromoCode(promoCode);
            }

            @Override
            public void onDialogCloseClick() {
                actionCreator.clearPromoCodeState();
                applyPromoCodeDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editTextPromoCode) {
                editTextPromoCode.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                    // Hides the keyboard on the IME done action or on an Enter key-down. event is
                    // null for soft-keyboard actions, hence the null check.
                    if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // hide virtual keyboard
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Returning true consumes every editor action, not only done and Enter.
                    return true;
                });
            }
        });
        applyPromoCodeDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onNewState(MainState state) {
        CouponsState couponsState = state.getCouponsState();

        // Logged-out users see the CTA, the rewards heading and the link. Logged-in users have
        // those and the promo lock icon hidden, and the lock is never made visible here.
        if (!state.getUserState().isLoggedIn()) {
            ctaLayout.setVisibility(View.VISIBLE);
            rewardsHeadingLayout.setVisibility(View.VISIBLE);
            rewardsLinkText.setVisibility(View.VISIBLE);
        } else {
            ctaLayout.setVisibility(View.GONE);
            rewardsHeadingLayout.setVisibility(View.GONE);
            rewardsLinkText.setVisibility(View.GONE);
            promoCodeLock.setVisibility(View.GONE);
        }

        // Any non-null list, even an empty one, first restores the grid, and the empty branch
        // below then hides it again.
        if (couponsState.getCoupons() != null) {
            statusView.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            noCouponsLayout.setVisibility(View.GONE);
        }

        // While loading, only the status indicator changes, and the adapter keeps the data from
        // the last state.
        if (couponsState.getLoading()) {
            statusView.setLoading();
        } else {
            final List<Coupon> coupons = couponsState.getCoupons();

            if (coupons != null) {
                // The adapter receives the special and normal coupon lists separately, along with
                // the login flag.
                adapter.setData(couponsState.specialCoupons(), couponsState.normalCoupons(), state.getUserState().isLoggedIn());

                // Example: logged out, not loading and an empty list. The CTA is shown, then the
                // grid and status view are hidden, and the empty layout appears with the logout
                // heading and sign-in link.
                if (coupons.isEmpty()) {
                    noCouponsDisplayLayout(state);

                } else {
                    statusView.setSuccess();
                }
            } else {
                // If there is no list yet and nothing is loading, the grid and empty layout are
                // hidden and the status view shows loading.
                statusView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                noCouponsLayout.setVisibility(View.GONE);
                statusView.setLoading();
            }


        }
        // Runs on every state once a promo dialog has been created, even after that dialog was
        // dismissed.
        if (applyPromoCodeDialog != null) {

            // Loading takes priority. Once loading ends and a response is present, the button is
            // reset and the message shown; with neither, the dialog is left unchanged.
            if (couponsState.getPromoCodeLoading()) {
                applyPromoCodeDialog.updateButtonLoadingStatus(true);
            } else if (couponsState.getPromoCodeResponse() != null) {
                applyPromoCodeDialog.updateButtonLoadingStatus(false);
                displayMessageAfterPromoCodeApplied(state);
            }
        }
    }

    /**
     * Relies on the caller having checked that the response is non-null.
     */
    private void displayMessageAfterPromoCodeApplied(MainState state) {
        PromoCodeResponse response = state.getCouponsState().getPromoCodeResponse();

        final String message = response.getMessage();
        final String code = response.getCode();

        if (message != null && !message.isEmpty()) {
            // The message is green only when the code equals the success code resource.
            // Objects.equals treats a null code as unequal, so that case shows red.
            if (Objects.equals(code, getString(R.string.promo_code_success_response_code))) {
            applyPromoCodeDialog.updateMessageUnderEditText(message, ContextCompat.getColor(getContext(), R.color.green_theme_color_primary));
            } else {
            applyPromoCodeDialog.updateMessageUnderEditText(message, ContextCompat.getColor(getContext(), R.color.red_theme_color_primary));
            }

        } else {
            // A null or empty message is replaced by the promo_code_empty text in red.
            applyPromoCodeDialog.updateMessageUnderEditText(getString(R.string.promo_code_empty), ContextCompat.getColor(getContext(), R.color.red_theme_color_primary));
        }
    }

    private void noCouponsDisplayLayout(MainState state) {
        // The status view gets an empty message and a retry action that refetches coupons, then it
        // is hidden and the empty layout is shown.
        statusView.setMessage(
                "",
                () -> actionCreator.performGetCoupons()
        );

        statusView.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        noCouponsLayout.setVisibility(View.VISIBLE);

        // Logged-in users get a plain heading. Logged-out users get the sign-in row, and their
        // heading is rebuilt so its sign-in target text links to LoginActivity.
        if (state.getUserState().isLoggedIn()) {
            noCouponsHeading.setText(R.string.no_coupons_login_heading);
            loginLayout.setVisibility(View.GONE);
        } else {
            noCouponsHeading.setText(R.string.no_coupons_logout_heading);
            loginLayout.setVisibility(View.VISIBLE);
            addNoCouponsLinkTextAndSpans(noCouponsHeading, getString(R.string.no_coupons_logout_heading),
                    getString(R.string.no_coupons_sign_in_target_link), "LOGIN");
        }

        // Called after the status view is hidden, and leaves it in the success state.
        statusView.setSuccess();
    }

    /**
     * Uses SpanUtil to apply bold, primary blue and a clickable, underlined span to targetText
     * inside originalText. textType chooses which screen a tap opens.
     */
    private void addNoCouponsLinkTextAndSpans(TextView textView, String originalText, String targetText, String textType) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.primary_blue));
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Only "SPECIALS" and "LOGIN" are matched, so any other value, such as "JOIN",
                // opens JoinActivity.
                if (textType.equals("SPECIALS")) {
                    startActivity(SpecialsOverviewActivity.getIntent(getActivity()));
                } else if (textType.equals("LOGIN")) {
                    startActivity(LoginActivity.getIntent(getActivity()));
                } else {
                    startActivity(JoinActivity.getIntent(getActivity()));
                }
            }
        };

        CharSequence spannableLink = SpanUtil.applySpansToSubstring(originalText,
                targetText,
                new StyleSpan(Typeface.BOLD),
                colorSpan,
                clickSpan
        );

        textView.setText(spannableLink);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        textView.setMovementMethod(new LinkMovementMethod());
    }
}
