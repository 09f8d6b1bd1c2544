/*
 * Supplies ResetPasswordRepo instances to Dagger from a single network service provider. get()
 * resolves that provider on every call and passes the result through newInstance to the repo
 * constructor.
 */
package com.galrizo.android.data.repository;

import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRepo_Factory implements Factory<ResetPasswordRepo> {
  private final Provider<NetworkService> networkServiceProvider;

  public ResetPasswordRepo_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ResetPasswordRepo get() {
    return newInstance(networkServiceProvider.get());
  }

  /**
   * Wraps a provider without resolving it, so nothing is fetched until get() runs.
   */
  public static ResetPasswordRepo_Factory create(Provider<NetworkService> networkServiceProvider) {
    return new ResetPasswordRepo_Factory(networkServiceProvider);
  }

  public static ResetPasswordRepo newInstance(NetworkService networkService) {
    return new ResetPasswordRepo(networkService);
  }
}
