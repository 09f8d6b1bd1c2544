/*
 * Supplies HomeRepo instances to Dagger. The factory holds three providers, for local storage
 * (DatabaseClass), the network service and SharedPreferences; get() resolves all three and
 * newInstance passes them to the HomeRepo constructor in that same order.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepo_Factory implements Factory<HomeRepo> {
  /**
   * Extra dependency compared with most repository factories here: a DatabaseClass from the
   * data.local package.
   */
  private final Provider<DatabaseClass> databaseClassProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeRepo_Factory(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.databaseClassProvider = databaseClassProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomeRepo get() {
    // Arguments are evaluated left to right, so DatabaseClass is resolved first, then
    // NetworkService, then SharedPreferences; every call builds a new HomeRepo.
    return newInstance(
        databaseClassProvider.get(),
        networkServiceProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static HomeRepo_Factory create(
      Provider<DatabaseClass> databaseClassProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeRepo_Factory(databaseClassProvider, networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold all three dependencies construct the repository without
   * providers; the parameter order must match the HomeRepo constructor.
   */
  public static HomeRepo newInstance(
      DatabaseClass databaseClass,
      NetworkService networkService,
      SharedPreferences sharedPreferences) {
    return new HomeRepo(databaseClass, networkService, sharedPreferences);
  }
}
