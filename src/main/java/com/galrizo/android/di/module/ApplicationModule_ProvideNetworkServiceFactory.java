/*
 * Exposes the module's NetworkService through a Factory; each get() calls provideNetworkService
 * again, and nothing in this class remembers earlier results, so any single-instance behaviour has
 * to come from whatever wraps this factory.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.remote.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NetworkService from the module. The component wraps it in DoubleCheck, so the
 * module builds Retrofit once.
 */
public final class ApplicationModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(module);
  }

  public static ApplicationModule_ProvideNetworkServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching the injected
   * field.
   */
  public static NetworkService provideNetworkService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService());
  }
}
