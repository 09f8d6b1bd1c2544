/*
 * Supplies MFAAuthRepo instances to Dagger. get() resolves a NetworkService provider and a
 * SharedPreferences provider, and newInstance passes both to the repository constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MFAAuthRepo_Factory implements Factory<MFAAuthRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the two providers; nothing is resolved until get() is called, so creating the
   * factory is cheap.
   */
  public MFAAuthRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MFAAuthRepo get() {
    // Providers are queried in order, network first, on each call, and a new MFAAuthRepo is built
    // every time.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static MFAAuthRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MFAAuthRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static MFAAuthRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new MFAAuthRepo(networkService, sharedPreferences);
  }
}
