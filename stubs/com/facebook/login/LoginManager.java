// Stand-in for the Facebook SDK (see com.facebook.AccessToken): the login opens Facebook's login screen for a result; when the host
// returns it approved, the login grants the token of the Facebook account signed in on the device (setDeviceAccount).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    /** The request code of the login screen's activity result. */
    static final int LOGIN_REQUEST_CODE = 0xFB01;
    static final String ACTION_LOGIN = "com.facebook.login.LOGIN";

    private static final LoginManager INSTANCE = new LoginManager();
    private static Map<String, String> deviceProfile;
    private static String deviceToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The Facebook account signed in on the device (its Graph profile and the token a login grants
     * this app); a null email: none.
     */
    public static void setDeviceAccount(String email, String firstName, String lastName, String token) {
        Map<String, String> profile = new HashMap<>();
        profile.put("email", email);
        profile.put("first_name", firstName);
        profile.put("last_name", lastName);
        deviceProfile = email == null ? null : profile;
        deviceToken = email == null ? null : token;
    }

    /** The Graph profile of the account a token was granted for, or null. */
    public static Map<String, String> profileFor(String token) {
        return deviceToken != null && deviceToken.equals(token) ? deviceProfile : null;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Routing) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = deviceToken;
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else if (token == null) {
                callback.onError(new FacebookException("No Facebook account is signed in on this device."));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            }
        });
    }

    /**
     * The body is empty here; the SDK's logOut clears the current access token and profile.
     */
    public void logOut() {
        // The app's session only: the device's Facebook account stays signed in.
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    private static Intent loginIntent(Collection<String> permissions) {
        return new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
    }
}
