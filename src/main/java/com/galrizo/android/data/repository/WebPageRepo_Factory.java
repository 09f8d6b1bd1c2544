/*
 * Supplies WebPageRepo instances to Dagger from providers for the network service and shared
 * preferences. Each get() resolves both and hands them through newInstance to the WebPageRepo
 * constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPageRepo_Factory implements Factory<WebPageRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebPageRepo_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WebPageRepo get() {
    // Java's left-to-right argument order resolves the network service before shared preferences.
    // Nothing here caches the result, so each call builds a new repo.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static WebPageRepo_Factory create(Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebPageRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  public static WebPageRepo newInstance(NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new WebPageRepo(networkService, sharedPreferences);
  }
}
