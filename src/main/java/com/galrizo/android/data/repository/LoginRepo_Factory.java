/*
 * Supplies LoginRepo instances to Dagger by resolving a NetworkService provider and a
 * SharedPreferences provider in get() and passing the values to newInstance, which constructs the
 * repository.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Provides the same data.local SharedPreferences type that the other repository factories use;
   * its value reaches newInstance as the sharedPreferences parameter.
   */
  private final Provider<SharedPreferences> mPreferencesProvider;

  public LoginRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public LoginRepo get() {
    // Every call resolves both providers afresh and returns a new LoginRepo.
    return newInstance(networkServiceProvider.get(), mPreferencesProvider.get());
  }

  public static LoginRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> mPreferencesProvider) {
    return new LoginRepo_Factory(networkServiceProvider, mPreferencesProvider);
  }

  /**
   * Constructs the repository from instances the caller already holds, without providers.
   */
  public static LoginRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new LoginRepo(networkService, sharedPreferences);
  }
}
