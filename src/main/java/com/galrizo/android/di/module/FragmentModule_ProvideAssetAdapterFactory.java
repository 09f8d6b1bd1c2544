/*
 * Passes the FragmentModule's AssetsAdapter into the graph: get() calls the static
 * provideAssetAdapter, which invokes the module and throws NullPointerException if the module
 * returns null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.home.fragment.assets.AssetsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssetsAdapter by delegating to the module. It does not cache, so each get()
 * yields whatever the module returns on that call.
 */
public final class FragmentModule_ProvideAssetAdapterFactory implements Factory<AssetsAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideAssetAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AssetsAdapter get() {
    return provideAssetAdapter(module);
  }

  /**
   * Equivalent to the constructor; the module is not checked here.
   */
  public static FragmentModule_ProvideAssetAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAssetAdapterFactory(module);
  }

  /**
   * Static so that the same null-checked call works without a factory instance, given only the
   * module.
   */
  public static AssetsAdapter provideAssetAdapter(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAdapter());
  }
}
