/*
 * Supplies CreateAssetFormRepo instances to Dagger. get() resolves a NetworkService provider and a
 * SharedPreferences provider and hands both to newInstance, which calls the repository
 * constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAssetFormRepo_Factory implements Factory<CreateAssetFormRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The SharedPreferences type here is the app's own data.local class rather than the Android one.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreateAssetFormRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are queried on every call, and a fresh CreateAssetFormRepo is constructed each
   * time.
   */
  @Override
  public CreateAssetFormRepo get() {
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static CreateAssetFormRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Simply wraps the constructor so the factory can be obtained through a static method.
    return new CreateAssetFormRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Used by get(), and usable on its own when the dependencies are already in hand.
   */
  public static CreateAssetFormRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new CreateAssetFormRepo(networkService, sharedPreferences);
  }
}
