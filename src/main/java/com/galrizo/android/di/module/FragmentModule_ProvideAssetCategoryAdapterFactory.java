/*
 * Routes CategoryAdapter creation through FragmentModule.provideAssetCategoryAdapter; get()
 * delegates to the static method, which null-checks the module's result and throws
 * NullPointerException when it is null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CategoryAdapter by delegating to the module. It does not cache, so each get()
 * yields whatever the module returns on that call.
 */
public final class FragmentModule_ProvideAssetCategoryAdapterFactory implements Factory<CategoryAdapter> {
  /**
   * Held for the life of the factory; a null here surfaces as NullPointerException only when get()
   * first calls into it.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideAssetCategoryAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdapter get() {
    return provideAssetCategoryAdapter(module);
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static FragmentModule_ProvideAssetCategoryAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAssetCategoryAdapterFactory(module);
  }

  public static CategoryAdapter provideAssetCategoryAdapter(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetCategoryAdapter());
  }
}
