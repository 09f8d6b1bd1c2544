/*
 * Dagger factory that asks ActivityModule for an InspectionLogAdapter through
 * provideAssetLogsAdapter() on every get(). It caches nothing, and a null result throws a
 * NullPointerException.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.logs.InspectionLogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssetLogsAdapterFactory implements Factory<InspectionLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAssetLogsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InspectionLogAdapter get() {
    return provideAssetLogsAdapter(module);
  }

  public static ActivityModule_ProvideAssetLogsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAssetLogsAdapterFactory(module);
  }

  public static InspectionLogAdapter provideAssetLogsAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetLogsAdapter());
  }
}
