/*
 * Hands out an InspectionAdapter by delegating to FragmentModule.provideInspectionAdapter, which
 * takes no other dependency, and rejects a null result.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.home.fragment.home.InspectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideInspectionAdapterFactory
    implements Factory<InspectionAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideInspectionAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public InspectionAdapter get() {
    // Calls the module on every get(), so an adapter is kept between calls only if the module
    // itself keeps one.
    return provideInspectionAdapter(module);
  }

  public static FragmentModule_ProvideInspectionAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideInspectionAdapterFactory(module);
  }

  public static InspectionAdapter provideInspectionAdapter(FragmentModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAdapter());
  }
}
