/*
 * Provides EditAssetAdapter objects by calling ActivityModule.provideEditAssetAdapter with no
 * arguments and null-checking the result. It keeps nothing between calls, so each get() reaches
 * the module.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.edit_asset.EditAssetAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideEditAssetAdapterFactory implements Factory<EditAssetAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideEditAssetAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EditAssetAdapter get() {
    return provideEditAssetAdapter(module);
  }

  // Does the same as the constructor. The module is stored without a null check.
  public static ActivityModule_ProvideEditAssetAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEditAssetAdapterFactory(module);
  }

  public static EditAssetAdapter provideEditAssetAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEditAssetAdapter());
  }
}
