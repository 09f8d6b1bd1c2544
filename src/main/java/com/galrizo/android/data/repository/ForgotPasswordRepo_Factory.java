/*
 * Supplies ForgotPasswordRepo instances to Dagger from a single NetworkService provider; unlike
 * most repository factories here, it has no SharedPreferences dependency.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepo_Factory implements Factory<ForgotPasswordRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  public ForgotPasswordRepo_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ForgotPasswordRepo get() {
    // The provider is resolved on every call, and a new ForgotPasswordRepo is returned each time.
    return newInstance(networkServiceProvider.get());
  }

  public static ForgotPasswordRepo_Factory create(
      Provider<NetworkService> networkServiceProvider) {
    return new ForgotPasswordRepo_Factory(networkServiceProvider);
  }

  /**
   * Builds the repository directly from an existing service, bypassing the provider.
   */
  public static ForgotPasswordRepo newInstance(NetworkService networkService) {
    return new ForgotPasswordRepo(networkService);
  }
}
