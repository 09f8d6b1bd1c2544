/*
 * Supplies SupportRepo instances to Dagger from providers for the network service and shared
 * preferences. get() resolves both on every call and passes them through newInstance to the
 * constructor, while create only stores the providers.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepo_Factory implements Factory<SupportRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SupportRepo_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SupportRepo get() {
    // The network service provider is asked first, since Java evaluates arguments left to right.
    // If it throws, shared preferences is never requested.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static SupportRepo_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SupportRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  public static SupportRepo newInstance(NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new SupportRepo(networkService, sharedPreferences);
  }
}
