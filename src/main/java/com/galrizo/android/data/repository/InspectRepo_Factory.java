/*
 * Supplies InspectRepo instances to Dagger. Three providers, for DatabaseClass, NetworkService and
 * SharedPreferences, are resolved in get(), and newInstance passes the values to the InspectRepo
 * constructor in that order.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectRepo_Factory implements Factory<InspectRepo> {
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the three providers; none is called here, so a failing or null provider is noticed
   * only when get() runs.
   */
  public InspectRepo_Factory(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InspectRepo get() {
    // Providers are queried in declaration order, DatabaseClass first, each time this is called,
    // and a new InspectRepo is returned each time.
    return newInstance(
        databaseClassProvider.get(),
        networkServiceProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static InspectRepo_Factory create(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InspectRepo_Factory(databaseClassProvider, networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction from ready instances; it skips all three providers and always returns a
   * new repository.
   */
  public static InspectRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new InspectRepo(databaseClass, networkService, sharedPreferences);
  }
}
