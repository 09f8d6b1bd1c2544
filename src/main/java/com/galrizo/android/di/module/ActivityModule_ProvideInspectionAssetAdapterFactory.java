/*
 * Hands out the adapter through ActivityModule.provideInspectionAssetAdapter, with a null check on
 * the result. get() and the static method take the same path, and no providers are involved, so
 * nothing is looked up before the module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.asset.InspectionAssetsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InspectionAssetsAdapter by delegating to the module. It does not cache, so each
 * get() yields whatever the module returns on that call.
 */
public final class ActivityModule_ProvideInspectionAssetAdapterFactory implements Factory<InspectionAssetsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideInspectionAssetAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public InspectionAssetsAdapter get() {
    return provideInspectionAssetAdapter(module);
  }

  public static ActivityModule_ProvideInspectionAssetAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideInspectionAssetAdapterFactory(module);
  }

  public static InspectionAssetsAdapter provideInspectionAssetAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAssetAdapter());
  }
}
