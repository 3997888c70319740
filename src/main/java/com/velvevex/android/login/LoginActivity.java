/*
 * Runs the sign-in screen as two modes over one layout, login and password reset.
 * forgotPasswordMode switches between them, and showLogin and showForgotPassword enter each mode.
 * Text fields dispatch their input to the store. The main button checks that input as held in the
 * store, then either fetches a reCAPTCHA token before asking the login action creator to sign in,
 * or asks the forgot-password action creator to send the reset. The Google and Facebook managers
 * deliver their own tokens to the login action creator, and they need the activity's lifecycle and
 * result callbacks forwarded to them.
 */
package com.velvevex.android.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.recaptcha.RecaptchaAction;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.LidlApp;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.ForgotPasswordSubmittedBinding;
import com.velvevex.android.databinding.LoginBinding;
import com.velvevex.android.databinding.LoginCredentialsViewsBinding;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.oauth.FacebookAuthManager;
import com.velvevex.android.oauth.GoogleAuthManager;
import com.velvevex.android.oauth.OAuthException;
import com.velvevex.android.util.ActionDispatchingTextWatcher;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.CustomToast;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.api.ApiException;
import com.velvevex.core.api.AuthenticatedUser;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.forgotpw.ForgotPasswordState;
import com.velvevex.core.forgotpw.actions.ForgotPasswordActionCreator;
import com.velvevex.core.forgotpw.actions.ForgotPasswordInputAction;
import com.velvevex.core.forgotpw.actions.ForgotPasswordStartAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.login.LoginState;
import com.velvevex.core.login.actions.LoginActionCreator;
import com.velvevex.core.login.actions.LoginFieldAction;
import com.velvevex.core.login.actions.LoginStartAction;
import com.velvevex.core.user.actions.UserLoginAction;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

/**
 * Signs the user in with e-mail and password (or Google / Facebook) and, in the same screen,
 * requests a password reset e-mail. Finishes once signed in, so the screen that asked is shown
 * again.
 */
public class LoginActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    /**
     * Intent extra read in onCreate; when it is absent the flag is false.
     */
    private static final String LOGIN_NAVIGATION_FLAG = "LOGIN_NAVIGATION_FLAG";

    @Inject
    MainStore mainStore;

    @Inject
    LoginActionCreator actionCreator;

    @Inject
    ForgotPasswordActionCreator actionForgotCreator;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    LidlApi api;

    private LoginBinding binding;
    private LoginCredentialsViewsBinding credentials;
    private ForgotPasswordSubmittedBinding forgotPasswordSubmitted;

    private GoogleAuthManager googleAuthManager;
    private FacebookAuthManager facebookAuthManager;

    /**
     * True when opened from the login gate of the home or coupons screens, which stay underneath.
     */
    private boolean loginNavigationFlag;
    private boolean forgotPasswordMode;
    /**
     * Set just before each login request, so the login events report how the user signed in.
     */
    private Event.AuthenticationMethod loginMethod = Event.AuthenticationMethod.EMAIL;

    /**
     * Results already shown, so a later state carrying the same result does not repeat them.
     */
    private Try<AuthenticatedUser> handledLoginResult;
    private Try<Void> handledForgotPasswordResult;

    public static Intent getIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);

        // getIntent(Context) never sets this extra, so screens started through it see false.
        loginNavigationFlag = getIntent().getBooleanExtra(LOGIN_NAVIGATION_FLAG, false);
        if (savedInstanceState == null) {
            // Only a fresh start resets the login state; after recreation the store's login state
            // is left as it was.
            mainStore.dispatch(new LoginStartAction());
        }
        // Results present before this screen opened belong to an earlier one.
        handledLoginResult = mainStore.getState().getLoginState().getResult();
        handledForgotPasswordResult = mainStore.getState().getForgotPasswordState().getResult();

        binding = LoginBinding.inflate(getLayoutInflater());
        // Both modes use the same credential views, which sit in this vertical container added to
        // the login root.
        LinearLayout credentialsContainer = new LinearLayout(this);
        credentialsContainer.setOrientation(LinearLayout.VERTICAL);
        binding.loginRoot.addView(credentialsContainer);
        credentials = LoginCredentialsViewsBinding.inflate(getLayoutInflater(), credentialsContainer);
        // Inflated once but not attached. setContentView swaps to it after a successful reset
        // request, and back to binding's root on return or back.
        forgotPasswordSubmitted = ForgotPasswordSubmittedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One watcher serves both modes, and the mode is checked on every change: in reset mode
        // the email feeds the forgot-password state, otherwise the login state.
        credentials.emailInput.getEditText().addTextChangedListener(new ActionDispatchingTextWatcher(mainStore,
                text -> forgotPasswordMode
                        ? new ForgotPasswordInputAction(text)
                        : new LoginFieldAction(LoginFieldAction.EMAIL, text)));
        credentials.passwordInput.getEditText().addTextChangedListener(new ActionDispatchingTextWatcher(mainStore,
                text -> new LoginFieldAction(LoginFieldAction.PASSWORD, text)));

        binding.loginButton.setOnClickListener(v -> {
            if (forgotPasswordMode) {
                submitForgotPassword();
            } else {
                submitLogin();
            }
        });
        binding.loginForgotPasswordButton.setOnClickListener(v -> showForgotPassword());
        // Join replaces this screen instead of stacking on it, so back from join does not return
        // here.
        binding.joinMylidl.setOnClickListener(v -> {
            startActivity(JoinActivity.getIntent(this));
            finish();
        });
        forgotPasswordSubmitted.forgotPasswordSubmittedReturn.setOnClickListener(v -> {
            setContentView(binding.getRoot());
            showLogin();
        });

        // Each social success sets loginMethod before sending its request, so onLoginResult
        // reports the right method.
        googleAuthManager = new GoogleAuthManager(new GoogleAuthManager.Listener() {
            @Override
            public void onGoogleSuccess(GoogleAuthManager.GoogleAuthResult result) {
                loginMethod = Event.AuthenticationMethod.GOOGLE;
                actionCreator.performGoogleLogin(result.email, result.token);
            }

            @Override
            public void onGoogleFailure(OAuthException e) {
                showSocialFailure(e);
            }
        });
        googleAuthManager.onCreate(this);
        facebookAuthManager = new FacebookAuthManager(new FacebookAuthManager.Listener() {
            @Override
            public void onFacebookSuccess(FacebookAuthManager.FacebookAuthResult result) {
                loginMethod = Event.AuthenticationMethod.FACEBOOK;
                actionCreator.performFacebookLogin(result.email, result.token);
            }

            @Override
            public void onFacebookFailure(OAuthException e) {
                showSocialFailure(e);
            }
        });
        // The row and its button both start the same Google flow; the Facebook pair below does the
        // same.
        credentials.googleLayout.setOnClickListener(v -> googleAuthManager.onGoogleButtonClicked(this));
        credentials.googleButton.setOnClickListener(v -> googleAuthManager.onGoogleButtonClicked(this));
        credentials.facebookLayout.setOnClickListener(v -> facebookAuthManager.onFacebookButtonPressed(this));
        credentials.facebookButton.setOnClickListener(v -> facebookAuthManager.onFacebookButtonPressed(this));
        // There is no Apple sign-in on Android.
        credentials.appleLayout.setVisibility(View.GONE);

        // Starts in login mode, which also dispatches the email field's current text as the login
        // email.
        showLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.SIGN_IN));
        // The listener was detached while stopped, so the current state is applied at once to
        // catch loading changes and results that arrived in the meantime.
        onNewState(mainStore.getState());
    }

    @Override
    protected void onStop() {
        super.onStop();
        googleAuthManager.onStop();
        facebookAuthManager.onStop();
        mainStore.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        googleAuthManager.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        googleAuthManager.onActivityResult(this, requestCode, resultCode, data);
        facebookAuthManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In reset mode, back returns to login mode instead of leaving, whether the form or the
        // confirmation view is showing.
        if (forgotPasswordMode) {
            setContentView(binding.getRoot());
            showLogin();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }

    @Override
    public void onNewState(MainState state) {
        LoginState loginState = state.getLoginState();
        ForgotPasswordState forgotPasswordState = state.getForgotPasswordState();

        // While either request is in flight the loader shows and the single button is disabled, so
        // neither request can be sent twice from it.
        boolean loading = loginState.getLoading() || forgotPasswordState.getLoading();
        binding.progressLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loginButton.setEnabled(!loading);

        Try<AuthenticatedUser> loginResult = loginState.getResult();
        // Compared by identity: a new Try object counts as new even if it equals the previous one,
        // while the same object seen again, for example when onStart replays the state, is
        // skipped.
        if (loginResult != null && loginResult != handledLoginResult) {
            handledLoginResult = loginResult;
            onLoginResult(loginResult, loginState);
        }

        Try<Void> forgotPasswordResult = forgotPasswordState.getResult();
        if (forgotPasswordResult != null && forgotPasswordResult != handledForgotPasswordResult) {
            handledForgotPasswordResult = forgotPasswordResult;
            onForgotPasswordResult(forgotPasswordResult);
        }
    }

    private void submitLogin() {
        LoginState loginState = mainStore.getState().getLoginState();
        // The validator passes an empty address, so an empty field is caught here.
        boolean emailValid = !loginState.getEmail().trim().isEmpty() && loginState.emailValid();
        // A password made only of spaces counts as not entered.
        boolean passwordEntered = !loginState.getPassword().trim().isEmpty();
        // Both errors are set or cleared together, so a new attempt also clears the messages from
        // the previous one.
        credentials.emailInput.getInputLayout().setError(emailValid ? null : getString(R.string.error_invalid_email));
        credentials.passwordInput.getInputLayout().setError(passwordEntered ? null : getString(R.string.error_empty_password));
        if (!emailValid || !passwordEntered) {
            return;
        }

        LidlApp app = (LidlApp) getApplication();
        // Without the application's reCAPTCHA client there is no token, so sign-in stops with a
        // toast instead of sending a request.
        if (app.recaptchaClient() == null) {
            CustomToast.toastNow(this, Toast.LENGTH_LONG, true, getString(R.string.request_not_completed));
            return;
        }
        // The task gets the login action and a timeout of 30,000 milliseconds. Both listeners are
        // bound to this activity, so they are dropped once it stops.
        app.recaptchaClient()
                .executeTask(RecaptchaAction.LOGIN, 30_000L)
                .addOnSuccessListener(this, token -> {
                    // Reset to email here, because an earlier social attempt may have changed it.
                    loginMethod = Event.AuthenticationMethod.EMAIL;
                    actionCreator.performLogin(token);
                })
                .addOnFailureListener(this, e -> {
                    Timber.e(e, "Unable to verify user identity; cannot sign in.");
                    CustomToast.toastNow(this, Toast.LENGTH_LONG, true, getString(R.string.request_not_completed));
                });
    }

    private void onLoginResult(Try<AuthenticatedUser> result, LoginState loginState) {
        AuthenticatedUser user;
        try {
            user = result.get();
        } catch (Throwable e) {
            // Example: an ApiException with httpCode 401 shows the wrong-credentials text. Any
            // other failure shows its own message, or the request-not-completed text when it has
            // none.
            String message = e instanceof ApiException && ((ApiException) e).httpCode == 401
                    ? getString(R.string.error_wrong_credentials)
                    : (e.getMessage() != null ? e.getMessage() : getString(R.string.request_not_completed));
            // Every failure is shown on the password field, whatever its cause.
            credentials.passwordInput.getInputLayout().setError(message);
            firebaseAnalyticsService.sendError(message);
            // shouldSuggestReset is read from the same state that carried this result.
            if (loginState.shouldSuggestReset()) {
                suggestPasswordReset();
            }
            return;
        }

        // The user is stored first, so the signed-in state is in place before any event is sent or
        // the screen finishes.
        mainStore.dispatch(new UserLoginAction(user));
        cdpService.sendLoginEvent(loginMethod.getValue());
        firebaseAnalyticsService.sendLoginEvent(loginMethod.getValue());
        String memberId = user.user.getId();
        cdpService.sendLlid(memberId);
        // The CdpService receives the id even when it is null; Firebase gets it only when present.
        if (memberId != null) {
            firebaseAnalyticsService.setLLID(memberId);
        }
        // Opened on its own, there is no screen to return to: go on to home.
        if (!loginNavigationFlag && isTaskRoot()) {
            startActivity(HomeActivity.getIntent(this));
        }
        // Success always finishes this screen, so whichever screen opened login is shown again, or
        // home if login was the task's only screen.
        finish();
    }

    private void suggestPasswordReset() {
        final CustomDialogAlert alert = new CustomDialogAlert();
        alert.setCustomDialogFields(
                getString(R.string.forgot_password),
                getString(R.string.login_reset_suggestion),
                null,
                null,
                getString(R.string.not_now),
                getString(R.string.reset_password),
                0);
        alert.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alert.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String editTextInput) {
                alert.dismiss();
                // Entering reset mode carries the typed email over into the forgot-password state.
                showForgotPassword();
            }

            @Override
            public void onDialogEditText(EditText editText) {
            }

            @Override
            public void onDialogCloseClick() {
                alert.dismiss();
            }
        });
        // The null tag means the dialog is not looked up again later.
        alert.show(getSupportFragmentManager(), null);
    }

    private void showLogin() {
        forgotPasswordMode = false;
        // Copied back into the login state, because in reset mode the typing went to the
        // forgot-password state instead.
        mainStore.dispatch(new LoginFieldAction(LoginFieldAction.EMAIL, credentials.emailInput.getEditText().getText().toString()));
        setActionbarTitle(getString(R.string.sign_in));
        credentials.passwordInput.setVisibility(View.VISIBLE);
        credentials.googleLayout.setVisibility(View.VISIBLE);
        credentials.facebookLayout.setVisibility(View.VISIBLE);
        binding.loginForgotPasswordButton.setVisibility(View.VISIBLE);
        binding.loginButton.setText(R.string.sign_in);
        // Only the email error is cleared; a password error from an earlier attempt stays until
        // the next submit.
        credentials.emailInput.getInputLayout().setError(null);
    }

    private void showForgotPassword() {
        forgotPasswordMode = true;
        mainStore.dispatch(new ForgotPasswordStartAction());
        // The email already typed is carried over, so the user does not have to type it again.
        mainStore.dispatch(new ForgotPasswordInputAction(credentials.emailInput.getEditText().getText().toString()));
        setActionbarTitle(getString(R.string.forgot_password));
        credentials.passwordInput.setVisibility(View.GONE);
        // The hidden password field's error is cleared, so it does not reappear when login mode
        // comes back.
        credentials.passwordInput.getInputLayout().setError(null);
        credentials.googleLayout.setVisibility(View.GONE);
        credentials.facebookLayout.setVisibility(View.GONE);
        binding.loginForgotPasswordButton.setVisibility(View.GONE);
        binding.loginButton.setText(R.string.reset_password);
    }

    private void submitForgotPassword() {
        ForgotPasswordState forgotPasswordState = mainStore.getState().getForgotPasswordState();
        // As in submitLogin, a blank address is rejected here without relying on getEmailValid
        // alone.
        boolean emailValid = !forgotPasswordState.getEmail().trim().isEmpty() && forgotPasswordState.getEmailValid();
        credentials.emailInput.getInputLayout().setError(emailValid ? null : getString(R.string.error_invalid_email));
        if (emailValid) {
            actionForgotCreator.performForgotPassword();
        }
    }

    private void onForgotPasswordResult(Try<Void> result) {
        if (result.isSuccess()) {
            // Success replaces the whole content with the confirmation view; its return button or
            // back restores the form in login mode.
            setContentView(forgotPasswordSubmitted.getRoot());
        } else {
            // Every failure shows the same generic message, whatever the error was.
            credentials.emailInput.getInputLayout().setError(getString(R.string.request_not_completed));
        }
    }

    private void showSocialFailure(OAuthException e) {
        // The exception supplies the text shown to the user, and no field error is set.
        CustomToast.toastNow(this, Toast.LENGTH_LONG, true, e.getUserMessage());
    }
}
