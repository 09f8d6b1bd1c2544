/*
 * Supplies AssetListRepo instances to Dagger. Each call to get() pulls a NetworkService and a
 * SharedPreferences from the stored providers and passes both to newInstance, which constructs the
 * repository.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetListRepo_Factory implements Factory<AssetListRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AssetListRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Providers are asked at call time, not when the factory is built, and newInstance always runs
   * new, so every get() returns a separate AssetListRepo.
   */
  @Override
  public AssetListRepo get() {
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AssetListRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AssetListRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Static route for callers that already hold both dependencies; the providers are not consulted
   * at all.
   */
  public static AssetListRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new AssetListRepo(networkService, sharedPreferences);
  }
}
