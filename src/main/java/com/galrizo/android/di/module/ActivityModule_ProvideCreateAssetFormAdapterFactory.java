/*
 * Hands out CreateAssetFormAdapter objects by calling
 * ActivityModule.provideCreateAssetFormAdapter, which takes no arguments. The result is
 * null-checked and not cached, so each get() calls the module again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetFormAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideCreateAssetFormAdapterFactory implements Factory<CreateAssetFormAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideCreateAssetFormAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CreateAssetFormAdapter get() {
    return provideCreateAssetFormAdapter(module);
  }

  public static ActivityModule_ProvideCreateAssetFormAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCreateAssetFormAdapterFactory(module);
  }

  public static CreateAssetFormAdapter provideCreateAssetFormAdapter(ActivityModule instance) {
    // A null from the module throws NullPointerException, so get() never yields a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAssetFormAdapter());
  }
}
