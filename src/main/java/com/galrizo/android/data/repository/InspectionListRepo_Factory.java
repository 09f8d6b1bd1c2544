/*
 * Supplies InspectionListRepo instances to Dagger. The factory keeps providers for DatabaseClass,
 * NetworkService and SharedPreferences; get() resolves all three on each call and newInstance
 * passes them to the repository constructor in that order.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionListRepo_Factory implements Factory<InspectionListRepo> {
  /**
   * Provider for the local DatabaseClass, the dependency that separates this factory from the
   * two-dependency repository factories here.
   */
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InspectionListRepo_Factory(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InspectionListRepo get() {
    // Resolution runs left to right, database first, then network, then preferences, and a fresh
    // InspectionListRepo results from each call.
    return newInstance(
        databaseClassProvider.get(),
        networkServiceProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static InspectionListRepo_Factory create(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Equivalent to calling the constructor; offers wiring code a static way to obtain the
    // factory.
    return new InspectionListRepo_Factory(
        databaseClassProvider,
        networkServiceProvider,
        sharedPreferencesProvider);
  }

  /**
   * Used by get(); callers that already hold the three instances can call it directly, passing
   * them in the constructor's order.
   */
  public static InspectionListRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new InspectionListRepo(databaseClass, networkService, sharedPreferences);
  }
}
