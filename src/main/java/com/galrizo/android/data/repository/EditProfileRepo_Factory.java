/*
 * Supplies EditProfileRepo instances to Dagger. get() resolves a NetworkService provider and a
 * SharedPreferences provider, and newInstance passes the two values to the repository constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.local.SharedPreferences;
import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileRepo_Factory implements Factory<EditProfileRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the two providers unchanged; it makes no null check and resolves nothing until get() is
   * called.
   */
  public EditProfileRepo_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditProfileRepo get() {
    // A new EditProfileRepo is built on every call, because newInstance always uses new.
    return newInstance(networkServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static EditProfileRepo_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditProfileRepo_Factory(networkServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Static construction path for callers that already hold a NetworkService and a
   * SharedPreferences.
   */
  public static EditProfileRepo newInstance(
      NetworkService networkService, SharedPreferences sharedPreferences) {
    return new EditProfileRepo(networkService, sharedPreferences);
  }
}
