/*
 * Each get() calls ApplicationModule.provideCompositeDisposable, which constructs a new
 * CompositeDisposable, and returns it after a null check. create() and the constructor only store
 * the module.
 */
package com.galrizo.android.di.module;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CompositeDisposable. Unscoped, and the module builds a new one on each call, so
 * disposing one holder's never reaches another's.
 */
public final class ApplicationModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ApplicationModule_ProvideCompositeDisposableFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ApplicationModule instance) {
    // Kotlin constructors cannot return null, so with this module the check passes and the new
    // object is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
