/*
 * Wraps ApplicationModule.provideNetworkHelper in a Factory: get() delegates to the static
 * provideNetworkHelper, which calls the module and throws NullPointerException if the module
 * returned null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.utils.network.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NetworkHelper from the module; the component keeps the first one.
 */
public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  /**
   * Static so that callers holding only the module can get the value without a factory instance;
   * the null check still applies.
   */
  public static NetworkHelper provideNetworkHelper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper());
  }
}
