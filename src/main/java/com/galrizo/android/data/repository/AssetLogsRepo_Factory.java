/*
 * Supplies AssetLogsRepo instances to Dagger by reading a NetworkService provider and a
 * SharedPreferences provider and handing the results to the repository constructor through
 * newInstance.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLogsRepo_Factory implements Factory<AssetLogsRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The SharedPreferences type is the app's own class from the data.local package, not the Android
   * framework interface.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved here and no null check is made, so a null
   * provider only shows up when get() dereferences it.
   */
  public AssetLogsRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AssetLogsRepo get() {
    // Java evaluates arguments left to right, so the NetworkService provider is asked before the
    // SharedPreferences one.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static AssetLogsRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AssetLogsRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  public static AssetLogsRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new AssetLogsRepo(networkService, sharedPreferences);
  }
}
