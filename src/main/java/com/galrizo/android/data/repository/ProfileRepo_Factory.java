/*
 * Supplies ProfileRepo instances to Dagger from three providers: database, network service and
 * shared preferences. get() asks each provider for a value on every call and hands the three, in
 * that order, to newInstance, which is the only place the ProfileRepo constructor is called.
 * create wraps providers, while newInstance can be called directly with objects the caller already
 * has.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileRepo_Factory(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileRepo get() {
    // Providers are queried left to right, database first. Whether each call yields a fresh or a
    // shared object is up to the provider, not this factory.
    return newInstance(
        databaseClassProvider.get(), networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProfileRepo_Factory create(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileRepo_Factory(
        databaseClassProvider, networkServiceProvider, sharedPreferencesProvider);
  }

  public static ProfileRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new ProfileRepo(databaseClass, networkService, sharedPreferences);
  }
}
