/*
 * Supplies ChangePasswordRepo instances to Dagger. get() resolves a NetworkService provider and a
 * SharedPreferences provider, then newInstance passes both values to the repository constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepo_Factory implements Factory<ChangePasswordRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Holds the provider for the app's data.local SharedPreferences type, which is resolved on each
   * get() rather than once up front.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangePasswordRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * A new ChangePasswordRepo results from every call, because newInstance always invokes the
   * constructor.
   */
  @Override
  public ChangePasswordRepo get() {
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangePasswordRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangePasswordRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without any providers.
   */
  public static ChangePasswordRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new ChangePasswordRepo(networkService, sharedPreferences);
  }
}
