/*
 * Supplies EditAssetRepo instances to Dagger: the factory keeps one provider per dependency, and
 * get() turns their current values into a new repository via newInstance.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAssetRepo_Factory implements Factory<EditAssetRepo> {
  /**
   * Resolved lazily inside get(); holding the provider rather than the service defers creating the
   * service until a repository is actually requested.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditAssetRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditAssetRepo get() {
    // Evaluated left to right, so the network service is obtained before the preferences; each
    // call yields a separate EditAssetRepo.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static EditAssetRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditAssetRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repository from instances the caller already has, without touching the providers.
   */
  public static EditAssetRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new EditAssetRepo(networkService, sharedPreferences);
  }
}
