// Stand-in for the Facebook SDK (see AccessToken): the Graph "me" request, answered with the profile of the account the token belongs to (the fields asked for), on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphRequestAsyncTask executeAsync() {
        GraphRequestAsyncTask task = new GraphRequestAsyncTask();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (task.isCancelled()) {
                return;
            }
            Map<String, String> profile = LoginManager.profileFor(accessToken == null ? null : accessToken.getToken());
            if (profile == null) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError("Invalid OAuth access token.")));
                return;
            }
            // Without a fields parameter this returns email only, and never an id; the Graph API's
            // /me always includes id and by default gives id and name.
            String fields = parameters.getString("fields", "email");
            JSONObject me = new JSONObject();
            try {
                for (String field : Arrays.asList(fields.split(","))) {
                    if (profile.get(field.trim()) != null) {
                        me.put(field.trim(), profile.get(field.trim()));
                    }
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse(null));
        });
        return task;
    }
}
