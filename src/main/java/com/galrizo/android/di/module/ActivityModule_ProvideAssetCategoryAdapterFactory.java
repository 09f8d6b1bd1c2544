/*
 * Dagger factory that gets a CategoryAdapter from ActivityModule's provideAssetCategoryAdapter()
 * on every get(), without caching. A null result fails with a NullPointerException rather than
 * being returned.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssetCategoryAdapterFactory implements Factory<CategoryAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAssetCategoryAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdapter get() {
    return provideAssetCategoryAdapter(module);
  }

  public static ActivityModule_ProvideAssetCategoryAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAssetCategoryAdapterFactory(module);
  }

  public static CategoryAdapter provideAssetCategoryAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetCategoryAdapter());
  }
}
