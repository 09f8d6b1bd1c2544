/*
 * Supplies SettingsRepo instances to Dagger. The factory keeps providers for the database, network
 * service and shared preferences, and each get() resolves all three and passes them to
 * newInstance, which calls the SettingsRepo constructor in the same order. create stores providers
 * without resolving them, and newInstance lets a caller build the repo from objects it already
 * holds.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepo_Factory implements Factory<SettingsRepo> {
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepo_Factory(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsRepo get() {
    // Arguments are evaluated left to right, so the database provider is queried first and shared
    // preferences last. A provider that throws stops the later ones from being asked.
    return newInstance(
        databaseClassProvider.get(), networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingsRepo_Factory create(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepo_Factory(
        databaseClassProvider, networkServiceProvider, sharedPreferencesProvider);
  }

  public static SettingsRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new SettingsRepo(databaseClass, networkService, sharedPreferences);
  }
}
