/*
 * Feeds the LocationAdapter from FragmentModule into the graph: get() goes through the static
 * provideAssetLocationAdapter, which calls the module and throws NullPointerException if the
 * adapter comes back null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LocationAdapter by delegating to the module. It does not cache, so each get()
 * yields whatever the module returns on that call.
 */
public final class FragmentModule_ProvideAssetLocationAdapterFactory implements Factory<LocationAdapter> {
  /**
   * The only state kept; it is set in the constructor and read on every get().
   */
  private final FragmentModule module;

  public FragmentModule_ProvideAssetLocationAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public LocationAdapter get() {
    return provideAssetLocationAdapter(module);
  }

  public static FragmentModule_ProvideAssetLocationAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAssetLocationAdapterFactory(module);
  }

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static LocationAdapter provideAssetLocationAdapter(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetLocationAdapter());
  }
}
