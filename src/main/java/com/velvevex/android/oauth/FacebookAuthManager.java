/*
 * Runs a Facebook login with the email and public_profile read permissions, then fetches the
 * user's email, birthday and names with a Graph "me" request and hands the outcome to a Listener.
 * The host starts it with onFacebookButtonPressed, must pass its activity results to
 * onActivityResult so the CallbackManager can invoke the registered callback, and calls onStop to
 * cancel a fetch still in flight. The callback builds a FacebookAuthResult from the access token
 * and the Graph JSON. Login errors, Graph errors and missing data, including a missing email,
 * reach the listener as an OAuthException.
 */
package com.velvevex.android.oauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

public class FacebookAuthManager {

  private final LoginManager loginManager = LoginManager.getInstance();
  private final CallbackManager callbackManager = CallbackManager.Factory.create();

  /**
   * Graph fetch started by the latest successful login, kept so that a newer login or onStop can
   * cancel it.
   */
  private GraphRequestAsyncTask getMeTask;

  public FacebookAuthManager(@Nonnull final Listener listener) {
    // Login results that arrive through callbackManager are handed to the callback built for this
    // listener.
    loginManager.registerCallback(callbackManager, createFacebookCallback(listener));
  }

  public void onFacebookButtonPressed(final Activity activity) {
    // Logging out first drops any stored session, so each press starts a new login instead of
    // reusing an earlier token.
    loginManager.logOut();
    loginManager.logInWithReadPermissions(activity, getPermissions());
  }

  public void onFacebookButtonPressed(final Fragment fragment) {
    loginManager.logOut();
    loginManager.logInWithReadPermissions(fragment, getPermissions());
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Without this forwarding the callback below is never called, so the listener hears nothing.
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  public void onStop() {
    if (getMeTask != null && !getMeTask.isCancelled()) {
      getMeTask.cancel(true);
    }
  }

  private FacebookCallback<LoginResult> createFacebookCallback(final Listener listener) {
    return new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(final LoginResult loginResult) {
        // Retrieve account after logging in successfully
        final GraphRequest request =
            GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, graphResponse) -> {
                  // A Graph error is passed on with its own message and user message, and no
                  // result is built.
                  if (graphResponse.getError() != null) {
                    listener.onFacebookFailure(
                        new OAuthException(
                            graphResponse.getError().getErrorMessage(),
                            graphResponse.getError().getErrorUserMessage()));
                  } else {
                    try {
                      final FacebookAuthResult result =
                          FacebookAuthResult.create(
                              loginResult.getAccessToken().getToken(), object);
                      listener.onFacebookSuccess(result);
                    } catch (OAuthException e) {
                      listener.onFacebookFailure(e);
                    }
                  }
                });

        final Bundle parameters = new Bundle();
        // Asks the me request for exactly the fields that FacebookAuthResult.create reads.
        parameters.putString("fields", "email,birthday,first_name,last_name");
        request.setParameters(parameters);

        // Cancelling the earlier fetch makes sure only the newest login's response is meant to
        // reach the listener.
        if (getMeTask != null) {
          getMeTask.cancel(true);
        }

        getMeTask = request.executeAsync();
      }

      @Override
      public void onCancel() {}

      @Override
      public void onError(FacebookException error) {
        // SDK errors keep the exception as their cause and show a fixed message to the user.
        listener.onFacebookFailure(
            new OAuthException(
                error.getMessage(), error, "Unable to complete Facebook logon due to error"));
      }
    };
  }

  private static ArrayList<String> getPermissions() {
    final ArrayList<String> permissions = new ArrayList<>();
    permissions.add("email");
    permissions.add("public_profile");
    return permissions;
  }

  public static class FacebookAuthResult {
    @Nonnull public final String token;
    @Nonnull public final String email;
    public final LocalDate birthday;
    public final String firstName;
    public final String lastName;

    /**
     * Builds a result only when both the token and the email are present, while birthday and names
     * are optional. A null data object skips parsing and ends in the "Account is null" error. Data
     * without an email key fails at once with "Invalid email".
     */
    static FacebookAuthResult create(final String fbToken, final JSONObject data)
        throws OAuthException {
      String fbEmail = null;
      String fbfirstName = null;
      String fbLastName = null;
      LocalDate fbBirthday = null;

      if (data != null) {
        if (!data.has("email")) {
          throw new OAuthException(
              "Invalid email", "sorry, that facebook account doesn't include an email.");
        } else {

          try {
            fbEmail = data.getString("email");

            if (data.has("birthday")) {
              final String birthdayData = data.getString("birthday");
              // Expects Facebook's MM/DD/YYYY form, passed to LocalDate.of as year, month, day;
              // "05/17/1990" gives 1990-05-17, while other shapes or out-of-range values leave the
              // birthday null.
              final String[] birthdayChunks = birthdayData.split("/");

              // This inner catch stops a bad birthday from reaching the outer catch, so a bad
              // birthday never fails the login.
              try {
                if (birthdayChunks.length == 3) {
                  fbBirthday =
                      LocalDate.of(
                          Integer.valueOf(birthdayChunks[2]),
                          Integer.valueOf(birthdayChunks[0]),
                          Integer.valueOf(birthdayChunks[1]));
                }
              } catch (Exception localException) {
                // An unparsable birthday is left unset
              }
            }

            if (data.has("first_name")) {
              fbfirstName = data.getString("first_name");
            }
            if (data.has("last_name")) {
              fbLastName = data.getString("last_name");
            }
          } catch (Exception e) {
            // Any failure while reading the email or the names becomes a parse error, with the
            // original exception as its cause.
            throw new OAuthException(
                e.getMessage(), e, "Unable to parse response from Facebook, please try again.");
          }
        }
      }

      // fbEmail is still null here only when data was null, because every other path either sets
      // it or throws.
      if (fbToken != null && fbEmail != null) {
        return new FacebookAuthResult(
            fbToken, fbEmail, fbBirthday, fbfirstName, fbLastName);
      } else {
        throw new OAuthException(
            "Account is null",
            "We were unable to get the necessary account data.  Please make sure Harbor Market has the appropriate permissions and try again");
      }
    }

    private FacebookAuthResult(
        @Nonnull String token,
        @Nonnull String email,
        LocalDate birthday,
        String firstName,
        String lastName) {
      this.token = token;
      this.email = email;
      this.birthday = birthday;
      this.firstName = firstName;
      this.lastName = lastName;
    }
  }

  public interface Listener {
    void onFacebookSuccess(final FacebookAuthResult result);

    void onFacebookFailure(final OAuthException exception);
  }
}
