/*
 * Supplies preferences built from a Context: get() first pulls a Context from contextProvider,
 * then passes it with the module to providePreference, which calls the module and null-checks the
 * result. It depends on the Context binding, so that provider must be usable before get() is
 * called.
 */
package com.galrizo.android.di.module;

import android.content.Context;

import com.galrizo.android.data.local.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's preferences for the context the provider gives; the component keeps the
 * first one.
 */
public final class ApplicationModule_ProvidePreferenceFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched again on every call, so the module sees whatever the context provider
    // returns at that moment.
    return providePreference(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providePreference(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreference(context));
  }
}
