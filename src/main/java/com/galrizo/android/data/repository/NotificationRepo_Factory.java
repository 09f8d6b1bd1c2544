/*
 * Supplies NotificationRepo instances to Dagger. The factory holds a NetworkService provider and a
 * SharedPreferences provider; get() resolves both and newInstance hands them to the repository
 * constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepo_Factory implements Factory<NotificationRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Provider for the app's own data.local SharedPreferences class, not the Android framework
   * interface.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationRepo get() {
    // Both providers are resolved on every call, NetworkService first, and a fresh
    // NotificationRepo is returned each time.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Equivalent to the constructor; a static way for wiring code to obtain the factory.
    return new NotificationRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction from ready instances, skipping the providers.
   */
  public static NotificationRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new NotificationRepo(networkService, sharedPreferences);
  }
}
