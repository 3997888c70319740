/*
 * Hosts the join flow: it sets up join state in the store, shows JoinFragment, and reacts to store
 * updates until the user is logged in, when it finishes. On a fresh launch it dispatches
 * JoinStartAction with the LLID from the intent. When the stored join state holds an LLID and a
 * reCAPTCHA client exists, it asks for a signup token and requests the member for that LLID. A
 * Google sign-in result must pass an API check that its email is unused before a
 * GoogleAuthJoinAction is dispatched. The store listener is added in onStart and removed in
 * onStop, where pending email checks are also cancelled.
 */
package com.velvevex.android.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.recaptcha.RecaptchaAction;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.LidlApp;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.oauth.GoogleAuthManager;
import com.velvevex.android.oauth.OAuthException;
import com.velvevex.android.stores.SetStoreInterstitialActivity;
import com.velvevex.android.util.CustomToast;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.api.AuthenticatedUser;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.join.JoinState;
import com.velvevex.core.join.actions.GoogleAuthJoinAction;
import com.velvevex.core.join.actions.JoinActionCreator;
import com.velvevex.core.join.actions.JoinCompleteAction;
import com.velvevex.core.join.actions.JoinStartAction;
import com.velvevex.core.model.User;
import com.velvevex.core.user.actions.UserLoginAction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

public class JoinActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    /**
     * Intent extra key for the LLID, which onCreate reads only on a fresh launch.
     */
    private static final String EXTRA_LLID = "EXTRA_LLID";

    @Inject
    MainStore mainStore;

    @Inject
    LidlApi api;

    @Inject
    JoinActionCreator actionCreator;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private GoogleAuthManager googleAuthManager;

    /**
     * Holds pending email-availability subscriptions; onStop clears them, and the composite stays
     * usable for later additions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static Intent getIntent(Context context) {
        return new Intent(context, JoinActivity.class);
    }

    public static Intent getIntent(Context context, String llid) {
        Intent intent = new Intent(context, JoinActivity.class);
        intent.putExtra(EXTRA_LLID, llid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);

        // JoinStartAction is dispatched only on a fresh launch, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // A missing extras bundle and a missing LLID extra both give an empty string, so the
            // action never receives a null LLID.
            String llid = (extras != null && extras.getString(EXTRA_LLID) != null)
                    ? extras.getString(EXTRA_LLID)
                    : "";
            mainStore.dispatch(new JoinStartAction(llid));
        }
        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.JOIN, LinkType.AUTHENTICATION);

        googleAuthManager = new GoogleAuthManager(new GoogleAuthManager.Listener() {
            @Override
            public void onGoogleSuccess(GoogleAuthManager.GoogleAuthResult result) {
                // The email counts as free only when the lookup answers 404 (see
                // isEmailAvailable). A taken email or a failed lookup goes through
                // onGoogleFailure, so the user sees a toast and the social buttons come back.
                final Disposable disposable = isEmailAvailable(result.email).subscribe(
                        isAvailable -> {
                            if (isAvailable) {
                                mainStore.dispatch(new GoogleAuthJoinAction(result.token, result.email, result.firstName, result.lastName));
                            } else {
                                onGoogleFailure(new OAuthException(getString(R.string.error_social_join_email_taken)));
                            }
                        },
                        throwable -> onGoogleFailure(new OAuthException(throwable.getMessage()))
                );
                // Added to disposables so that onStop cancels a lookup that is still running.
                disposables.add(disposable);
            }

            @Override
            public void onGoogleFailure(OAuthException e) {
                CustomToast.toastNow(JoinActivity.this, Toast.LENGTH_LONG, false, e.getUserMessage());
                // Makes the Google button clickable again and shows the Facebook option and
                // divider, so another attempt is possible.
                findViewById(R.id.google_layout).setClickable(true);
                findViewById(R.id.facebook_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.or_text).setVisibility(View.VISIBLE);
            }
        });

        googleAuthManager.onCreate(this);

        setContentView(R.layout.join_container);
        // A new JoinFragment is added only when the container is empty. After recreation the
        // fragment manager has already restored one, and replacing it would discard that instance
        // and its state.
        if (getSupportFragmentManager().findFragmentById(R.id.join_container_fragment) == null) {
            bindPage();
        }

        // attempt to join seamlessly if LLID is known
        JoinState joinState = mainStore.getState().getJoinState();
        String llid = joinState.getLLID();
        if (!llid.isEmpty()) {
            LidlApp application = (LidlApp) getApplication();
            // With no reCAPTCHA client, the seamless join is skipped and no message is shown.
            if (application.recaptchaClient() != null) {
                // Requests a SIGNUP token with a 30,000 ms timeout. The listeners are bound to
                // this activity, so they are dropped when it stops. On failure, the LLID member
                // request is not made and only an error is logged.
                application.recaptchaClient()
                        .executeTask(RecaptchaAction.SIGNUP, 30_000L)
                        .addOnSuccessListener(this, token -> {
                            actionCreator.getLiteMemberFromLLID(token, joinState.getLLID());
                        })
                        .addOnFailureListener(this, e -> {
                            Timber.e("Unable to verify user identity; cannot execute Join action.");
                        });
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.information, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Google manager first. A cancelled result, for any
        // request code, then hides the Google, Facebook, divider and spacer views and leaves both
        // layouts clickable.
        googleAuthManager.onActivityResult(this, requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            findViewById(R.id.google_layout).setVisibility(View.GONE);
            findViewById(R.id.facebook_layout).setVisibility(View.GONE);
            findViewById(R.id.or_text).setVisibility(View.GONE);
            findViewById(R.id.button_space_view).setVisibility(View.GONE);
            findViewById(R.id.google_layout).setClickable(true);
            findViewById(R.id.facebook_layout).setClickable(true);
        }
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses clear rather than dispose, so new lookups can still be added to the same composite
        // afterwards.
        disposables.clear();
        googleAuthManager.onStop();
        mainStore.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        googleAuthManager.onDestroy(this);
    }

    public void onGoogleButtonClicked() {
        if (googleAuthManager != null) {
            googleAuthManager.onGoogleButtonClicked(this);
        }
    }

    @Override
    public void onNewState(MainState mainState) {
        // A logged-in user ends the join flow, and nothing else in this state is handled.
        if (mainState.getUserState().isLoggedIn()) {
            finish();
            return;
        }

        JoinState joinState = mainState.getJoinState();
        if (joinState.getLoading()) {
            CustomToast.toastNow(this, Toast.LENGTH_SHORT, true, "Loading...");
        }

        // Any Throwable from get(), from the cast to AuthenticatedUser, from the login dispatch or
        // from starting the next activity is shown as a long toast. When the throwable has no
        // message, the toast shows "null".
        if (joinState.getResult() != null) {
            try {
                mainStore.dispatch(new UserLoginAction((AuthenticatedUser) joinState.getResult().get()));
                startActivity(SetStoreInterstitialActivity.Companion.getIntent(this));
            } catch (Throwable e) {
                CustomToast.toastNow(JoinActivity.this, Toast.LENGTH_LONG, false, "Failed with: " + (e.getMessage() == null ? "null" : e.getMessage()));
            }
            // Dispatched after both success and failure, with a null first argument and the EMAIL
            // method.
            mainStore.dispatch(new JoinCompleteAction(null, Event.AuthenticationMethod.EMAIL));

            // Uses mainStore.getState(), read after the dispatches above, rather than the
            // mainState argument. The id is sent to CdpService even when it is null, but to
            // Firebase only when it is non-null.
            if (joinState.getResult().isSuccess() && mainStore.getState().getUserState().getUser() != null) {
                String memberId = mainStore.getState().getUserState().getUser().getId();
                cdpService.sendLlid(memberId);
                if (memberId != null) {
                    firebaseAnalyticsService.setLLID(memberId);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!popPage()) {
            //not handled successfully, end the activity
            super.onBackPressed();
        }
    }

    private boolean popPage() {
        boolean result = false;
        JoinState joinState = mainStore.getState().getJoinState();
        User.Credentials credentials = joinState.getUser().getCredentials();
        if (credentials.getGoogleToken() != null || credentials.getFacebookToken() != null) {
        }
        return result;
    }

    private void bindPage() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragment.instantiate builds JoinFragment by class name through its no-argument
        // constructor, and replace swaps out whatever the container holds.
        transaction.replace(R.id.join_container_fragment, Fragment.instantiate(this, JoinFragment.class.getName()));
        transaction.commit();
    }

    private Single<Boolean> isEmailAvailable(String email) {
        // defer postpones the blocking execute() until subscription, so the call runs on the io
        // scheduler. Only HTTP 404 means available: 404 gives true, 200 or 500 give false, and an
        // exception from the call becomes an error.
        return Single.defer(() -> {
            try {
                return Single.just(api.getUserByEmail(email).execute().code() == HttpURLConnection.HTTP_NOT_FOUND);
            } catch (Throwable e) {
                return Single.error(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
