/*
 * Signs a user in with Google through a GoogleApiClient and the sign-in API. It then fetches an
 * OAuth token for the userinfo.profile scope and passes the token, email and names to a Listener.
 * The host calls onCreate, forwards button clicks and activity results, and calls onStop and
 * onDestroy, while the client itself is built once and tied to the activity. A click made before
 * the client connects is remembered in pendingButtonPress and served from onConnected. The token
 * is fetched off the main thread with RxJava, and an error that needs the user's consent opens the
 * consent screen, then retries with the saved account.
 */
package com.velvevex.android.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.annotation.Nonnull;

public class GoogleAuthManager implements GoogleApiClient.OnConnectionFailedListener {

  /**
   * Used for both the account picker and the consent screen, so both results come back through the
   * same branch of onActivityResult.
   */
  private static final int GOOGLE_REQUEST_CODE = 123;

  @Nonnull private final Listener listener;

  private GoogleApiClient apiClient;
  /**
   * Set by onCreate; onConnected needs it to open the picker for a click made before the client
   * connected.
   */
  private FragmentActivity activity;
  private boolean pendingButtonPress = false;
  /** Account whose token fetch is retried when the consent screen result comes back. */
  private GoogleSignInAccount recoveryAccount;
  /**
   * Holds the token fetches so onStop can drop them, and a dropped fetch never reaches the
   * listener.
   */
  @Nonnull private final CompositeDisposable disposables = new CompositeDisposable();

  public GoogleAuthManager(@Nonnull final Listener listener) {
    this.listener = listener;
  }

  public void onCreate(final FragmentActivity activity) {
    this.activity = activity;
    createGoogleApiClient(activity);
  }

  public void onStop() {
    disposables.clear();
  }

  public void onDestroy(final FragmentActivity activity) {
    this.activity = null;
    if (apiClient != null) {
      // Releases the auto-managed client from the activity before disconnecting; setting it to
      // null lets a later call build a fresh client.
      apiClient.stopAutoManage(activity);
      apiClient.disconnect();
      apiClient = null;
    }
  }

  public void onActivityResult(
      final FragmentActivity activity, int requestCode, int resultCode, Intent data) {
    // A cancelled picker or consent screen reports nothing to the listener.
    if (resultCode != Activity.RESULT_CANCELED) {
      if (requestCode == GOOGLE_REQUEST_CODE) {
        if (apiClient != null && apiClient.isConnected()) {
          // Signs out as soon as the result arrives, so the client does not keep a current account
          // for the next sign-in.
          Auth.GoogleSignInApi.signOut(apiClient);
        }

        final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // The consent screen's result carries no sign-in account, so the account saved before
        // opening it is used instead. Clearing it right away keeps that account out of any later
        // result.
        final GoogleSignInAccount acct =
            result != null && result.getSignInAccount() != null
                ? result.getSignInAccount()
                : recoveryAccount;
        recoveryAccount = null;

        final Disposable disposable =
            getToken(activity.getApplicationContext(), acct)
                .subscribe(
                    listener::onGoogleSuccess,
                    e -> {
                      // Consent is needed: save the account and show the consent screen, whose
                      // result comes back into this method and retries the fetch.
                      if (e instanceof UserRecoverableAuthException) {
                        recoveryAccount = acct;
                        activity.startActivityForResult(
                            ((UserRecoverableAuthException) e).getIntent(), GOOGLE_REQUEST_CODE);
                      } else if (e instanceof IOException) {
                        listener.onGoogleFailure(
                            new OAuthException(
                                "Connection to Google servers failed.  Please check your connection and try again"));
                      } else {
                        // Other errors get the generic account message, including the
                        // OAuthException that GoogleAuthResult.create throws for a missing token
                        // or email.
                        listener.onGoogleFailure(
                            new OAuthException(
                                "Account is null",
                                "We were unable to get the necessary account data.  Please make sure Harbor Market has the appropriate permissions and try again"));
                      }
                    });

        disposables.add(disposable);
      }
    }
  }

  public void onGoogleButtonClicked(final FragmentActivity activity) {
    createGoogleApiClient(activity);
    // Set before pickAccount so that, if the client is not connected yet, onConnected opens the
    // picker later.
    pendingButtonPress = true;
    pickAccount(activity);
  }

  public void onGoogleButtonClicked(final FragmentActivity activity, final Fragment fragment) {
    createGoogleApiClient(activity);
    pendingButtonPress = true;
    // The fragment is used only when the client is already connected. A deferred pick from
    // onConnected goes through the stored activity instead, so that result arrives at the
    // activity.
    pickAccount(fragment);
  }

  private void pickAccount(final FragmentActivity activity) {
    if (apiClient != null && apiClient.isConnected()) {
      pendingButtonPress = false;
      activity.startActivityForResult(
          Auth.GoogleSignInApi.getSignInIntent(apiClient), GOOGLE_REQUEST_CODE);
    }
  }

  private void pickAccount(final Fragment fragment) {
    if (apiClient != null && apiClient.isConnected()) {
      pendingButtonPress = false;
      fragment.startActivityForResult(
          Auth.GoogleSignInApi.getSignInIntent(apiClient), GOOGLE_REQUEST_CODE);
    }
  }

  private void createGoogleApiClient(final FragmentActivity activity) {
    // Built only once, so each manager has a single client until onDestroy clears it.
    // enableAutoManage connects and disconnects the client with the activity's lifecycle and sends
    // connection failures to onConnectionFailed.
    if (apiClient == null) {
      apiClient =
          new GoogleApiClient.Builder(activity)
              .enableAutoManage(activity, this)
              .addApi(
                  Auth.GOOGLE_SIGN_IN_API,
                  getGoogleSignInOptions(activity.getResources()))
              .addConnectionCallbacks(
                  new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(final Bundle bundle) {
                      if (GoogleAuthManager.this.activity != null) {
                        // pickAccount clears the flag, so a reconnect after the picker has opened
                        // does not open it a second time.
                        if (pendingButtonPress) {
                          pickAccount(GoogleAuthManager.this.activity);
                        }
                      }
                    }

                    @Override
                    public void onConnectionSuspended(final int i) {}
                  })
              .build();
    }
  }

  private static GoogleSignInOptions getGoogleSignInOptions(final Resources resources) {
    // Requesting email and profile gives the account the email, given name and family name that
    // GoogleAuthResult reads.
    return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestProfile()
        .build();
  }

  @Override
  public void onConnectionFailed(final ConnectionResult connectionResult) {
    final OAuthException exception =
        new OAuthException(
            connectionResult.getErrorMessage(),
            "Connection to Google servers failed.  Please check your connection and try again");

    // The Play services error text becomes the technical message, while the user sees a fixed
    // connection message.
    listener.onGoogleFailure(exception);
  }

  private static Single<GoogleAuthResult> getToken(
      final Context context, final GoogleSignInAccount account) {
    final String scope = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
    // GoogleAuthUtil.getToken blocks on the network, so it runs on the io scheduler. Results come
    // back on the main thread, where the listener and startActivityForResult are called.
    return Single.fromCallable(() -> GoogleAuthUtil.getToken(context, account.getAccount(), scope))
        .map(token -> GoogleAuthResult.create(token, account))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public interface Listener {
    void onGoogleSuccess(final GoogleAuthResult result);

    void onGoogleFailure(final OAuthException exception);
  }

  public static class GoogleAuthResult {
    @Nonnull public final String token;
    @Nonnull public final String email;
    public final String firstName;
    public final String lastName;

    /**
     * Throws unless both the token and the account's email are non-null, so a null account always
     * fails.
     */
    static GoogleAuthResult create(String token, final GoogleSignInAccount account)
        throws OAuthException {
      String googleEmail = null;
      String googleFirstName = null;
      String googleLastName = null;

      if (account != null) {
        googleEmail = account.getEmail();
        googleFirstName = account.getGivenName();
        googleLastName = account.getFamilyName();
      }

      if (token != null && googleEmail != null) {
        return new GoogleAuthResult(token, googleEmail, googleFirstName, googleLastName);
      } else {
        throw new OAuthException(
            "Account is null",
            "We were unable to get the necessary account data.  Please make sure Harbor Market has the appropriate permissions and try again");
      }
    }

    private GoogleAuthResult(
        @Nonnull String token, @Nonnull String email, String firstName, String lastName) {
      this.token = token;
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
    }
  }
}
