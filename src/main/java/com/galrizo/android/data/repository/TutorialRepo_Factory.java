/*
 * Supplies TutorialRepo instances to Dagger from one shared preferences provider. Each get()
 * resolves it and passes the value to the constructor through newInstance.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialRepo_Factory implements Factory<TutorialRepo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TutorialRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TutorialRepo get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Stores the provider without resolving it, so no preferences object is fetched until get() is
   * called.
   */
  public static TutorialRepo_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TutorialRepo_Factory(sharedPreferencesProvider);
  }

  public static TutorialRepo newInstance(SharedPreferences sharedPreferences) {
    return new TutorialRepo(sharedPreferences);
  }
}
