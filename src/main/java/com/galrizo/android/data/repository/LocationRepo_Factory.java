/*
 * Supplies LocationRepo instances to Dagger: get() resolves a NetworkService provider and a
 * SharedPreferences provider, and newInstance forwards both values to the repository constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepo_Factory implements Factory<LocationRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers without calling them and without checking for null; problems with either
   * one appear only in get().
   */
  public LocationRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationRepo get() {
    // NetworkService is resolved before SharedPreferences because of left-to-right argument
    // evaluation; each call yields a separate LocationRepo.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocationRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static LocationRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new LocationRepo(networkService, sharedPreferences);
  }
}
