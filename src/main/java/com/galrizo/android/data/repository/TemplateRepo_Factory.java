/*
 * Supplies TemplateRepo instances to Dagger. The three stored providers, for the database, network
 * service and shared preferences, are resolved on each get() call and handed to newInstance, the
 * single place the TemplateRepo constructor is called. create stores providers without touching
 * them, and newInstance accepts objects the caller has already resolved.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRepo_Factory implements Factory<TemplateRepo> {
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TemplateRepo_Factory(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TemplateRepo get() {
    // Resolution happens left to right, database first. This factory does no caching, so whether
    // repeated get() calls share dependencies depends only on the providers passed to create.
    return newInstance(
        databaseClassProvider.get(), networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static TemplateRepo_Factory create(Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TemplateRepo_Factory(
        databaseClassProvider, networkServiceProvider, sharedPreferencesProvider);
  }

  public static TemplateRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new TemplateRepo(databaseClass, networkService, sharedPreferences);
  }
}
