/*
 * Yields an InspectionAssetAdapter by asking FragmentModule.provideInspectionAssetAdapter, with no
 * other inputs, and refuses a null return.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideInspectionAssetAdapterFactory
    implements Factory<InspectionAssetAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideInspectionAssetAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public InspectionAssetAdapter get() {
    // No adapter is stored in the factory; each call goes back to the module.
    return provideInspectionAssetAdapter(module);
  }

  public static FragmentModule_ProvideInspectionAssetAdapterFactory create(FragmentModule module) {
    // Convenience wrapper around the constructor.
    return new FragmentModule_ProvideInspectionAssetAdapterFactory(module);
  }

  public static InspectionAssetAdapter provideInspectionAssetAdapter(FragmentModule instance) {
    // Throws a NullPointerException if the module yields null; otherwise returns its adapter as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAssetAdapter());
  }
}
