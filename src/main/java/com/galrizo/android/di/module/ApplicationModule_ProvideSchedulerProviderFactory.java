/*
 * Delegates SchedulerProvider creation to ApplicationModule; get() calls the static helper, which
 * asks the module and throws NullPointerException on a null return.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SchedulerProvider. Unscoped: each get() asks the module again.
 */
public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  /**
   * The only state the factory holds; it lasts as long as the factory and is reused on every
   * get().
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  /**
   * Same as calling the constructor; offered as a static entry point.
   */
  public static ApplicationModule_ProvideSchedulerProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
