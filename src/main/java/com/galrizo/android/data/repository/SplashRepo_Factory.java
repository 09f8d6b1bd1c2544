/*
 * Supplies SplashRepo instances to Dagger from one shared preferences provider, which is resolved
 * anew on each get() call and passed to the constructor through newInstance.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepo_Factory implements Factory<SplashRepo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SplashRepo get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SplashRepo_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashRepo_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the repo from a preferences object that is already resolved, with no provider involved.
   */
  public static SplashRepo newInstance(SharedPreferences sharedPreferences) {
    return new SplashRepo(sharedPreferences);
  }
}
