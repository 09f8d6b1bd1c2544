/*
 * Supplies ContactUsRepo instances to Dagger by resolving its two providers in get() and
 * forwarding the values to newInstance, which constructs the repository.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsRepo_Factory implements Factory<ContactUsRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only keeps references; the providers are not called here, so a missing binding or a null
   * provider surfaces only when get() runs.
   */
  public ContactUsRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ContactUsRepo get() {
    // Resolution order is NetworkService first, then SharedPreferences, which matches the
    // repository's constructor parameter order.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ContactUsRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ContactUsRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static ContactUsRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new ContactUsRepo(networkService, sharedPreferences);
  }
}
