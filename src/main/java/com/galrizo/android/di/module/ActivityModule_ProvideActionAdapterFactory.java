/*
 * Dagger factory that asks ActivityModule for an ActionAdapter on every get(), with no caching, so
 * repeated calls may return different adapters. If the module returns null, a NullPointerException
 * is thrown.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.action.ActionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActionAdapterFactory implements Factory<ActionAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideActionAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActionAdapter get() {
    return provideActionAdapter(module);
  }

  public static ActivityModule_ProvideActionAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActionAdapterFactory(module);
  }

  public static ActionAdapter provideActionAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionAdapter());
  }
}
