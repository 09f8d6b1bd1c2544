/*
 * Supplies CategoryRepo instances to Dagger: get() resolves the two stored providers and passes
 * their values to newInstance, which calls the repository constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepo_Factory implements Factory<CategoryRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CategoryRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call resolves both providers again and builds a new CategoryRepo; any sharing of the
   * dependencies depends on what the providers themselves return.
   */
  @Override
  public CategoryRepo get() {
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; gives wiring code a static entry point for obtaining
   * the factory.
   */
  public static CategoryRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CategoryRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repository directly from ready instances, bypassing the providers.
   */
  public static CategoryRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new CategoryRepo(networkService, sharedPreferences);
  }
}
