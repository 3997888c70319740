/*
 * Supplies SharedPrefsUserPersistence to Dagger. create stores providers for the Application and
 * the Gson instance, and each get() pulls values from them and constructs a new object through
 * newInstance.
 */
package com.velvevex.android.persistence;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPrefsUserPersistence_Factory implements Factory<SharedPrefsUserPersistence> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private SharedPrefsUserPersistence_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsUserPersistence get() {
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static SharedPrefsUserPersistence_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPrefsUserPersistence_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both values build the object without providers.
   */
  public static SharedPrefsUserPersistence newInstance(Application application, Gson gson) {
    return new SharedPrefsUserPersistence(application, gson);
  }
}
