/*
 * Supplies OTPVerificationRepo instances to Dagger. The factory holds providers for the network
 * service and shared preferences, and each get() pulls one value from each and passes them to the
 * repo's constructor through newInstance. create builds a factory from providers, while
 * newInstance takes dependencies that are already resolved and skips the providers.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPVerificationRepo_Factory implements Factory<OTPVerificationRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OTPVerificationRepo_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OTPVerificationRepo get() {
    // The network service is requested before shared preferences because Java evaluates arguments
    // left to right.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static OTPVerificationRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OTPVerificationRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  public static OTPVerificationRepo newInstance(NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new OTPVerificationRepo(networkService, sharedPreferences);
  }
}
