/*
 * Makes FragmentModule's AssetSpecificationAdapter injectable: get() forwards to the static
 * provideAssetSpecificationAdapter, which calls the module once per call and rejects a null
 * adapter with NullPointerException.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspect.adapter.AssetSpecificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssetSpecificationAdapter by delegating to the module. It does not cache, so each
 * get() yields whatever the module returns on that call.
 */
public final class FragmentModule_ProvideAssetSpecificationAdapterFactory implements Factory<AssetSpecificationAdapter> {
  /**
   * The factory's only field; every get() reuses this same module.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideAssetSpecificationAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AssetSpecificationAdapter get() {
    return provideAssetSpecificationAdapter(module);
  }

  public static FragmentModule_ProvideAssetSpecificationAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAssetSpecificationAdapterFactory(module);
  }

  /**
   * Static so that the same null-checked call can be made with just a module and no factory.
   */
  public static AssetSpecificationAdapter provideAssetSpecificationAdapter(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetSpecificationAdapter());
  }
}
