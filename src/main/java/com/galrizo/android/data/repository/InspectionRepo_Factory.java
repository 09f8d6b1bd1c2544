/*
 * Supplies InspectionRepo instances to Dagger from a NetworkService provider and a
 * SharedPreferences provider. Unlike the InspectionListRepo factory, it takes no DatabaseClass.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionRepo_Factory implements Factory<InspectionRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Holds the provider for the app's data.local SharedPreferences type, which is resolved only
   * when get() is called.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InspectionRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InspectionRepo get() {
    // Both providers are asked again on every call, and a new InspectionRepo is always
    // constructed.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static InspectionRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InspectionRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repository straight from existing instances, bypassing the providers.
   */
  public static InspectionRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new InspectionRepo(networkService, sharedPreferences);
  }
}
