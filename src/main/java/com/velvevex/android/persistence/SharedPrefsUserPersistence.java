/*
 * Keeps the user's state as one JSON string in a private preferences file, using the injected Gson
 * to convert it, and caches the last state read or saved so later reads skip parsing. Reads and
 * writes both lock on the instance, and a missing, unparsable or null state is replaced by a
 * default one.
 */
package com.velvevex.android.persistence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvevex.core.user.UserPersistence;
import com.velvevex.core.user.UserState;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class SharedPrefsUserPersistence implements UserPersistence {
    private static final String PREFS_FILE = "lidlUser";
    private static final String KEY_USER = "userstate";

    private final Gson gson;
    private final SharedPreferences sharedPreferences;

    /** cached state for users already read from persistence */
    private UserState inMemoryUser;

    @Inject
    public SharedPrefsUserPersistence(Application application, Gson gson) {
        sharedPreferences = application.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Nonnull
    @Override
    public UserState getStoredUser() {
        // The lock makes check, load and cache one step, so two threads can't both parse and
        // overwrite the cached state.
        synchronized (this) {
            if (inMemoryUser == null) {
                try {
                    // A missing key gives null here, and Gson's fromJson returns null for a null
                    // string, so the default below takes over.
                    String storedUserPayload = sharedPreferences.getString(KEY_USER, null);
                    inMemoryUser = gson.fromJson(storedUserPayload, UserState.class);
                } catch (Exception e) {
                    // failed to parse for any reason.
                }

                // if parsing failed then we fall back to defaults
                if (inMemoryUser == null) {
                    inMemoryUser = UserState.Companion.create(null, null);
                }
            }

            return inMemoryUser;
        }
    }

    @Override
    public void saveUser(@Nullable UserState user) {
        synchronized (this) {
            // if the user is null we store a default user
            if (user == null) {
                user = UserState.Companion.create(null, null);
            }

            // apply() writes to disk in the background; the cache is then set to the same object
            // that was serialized.
            sharedPreferences.edit().putString(KEY_USER, gson.toJson(user)).apply();
            inMemoryUser = user;
        }
    }
}
