/*
 * Produces an InspectionListAdapter through FragmentModule.provideInspectionListAdapter, which
 * needs nothing beyond the module, and fails fast on null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideInspectionListAdapterFactory
    implements Factory<InspectionListAdapter> {
  private final FragmentModule module;

  public FragmentModule_ProvideInspectionListAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public InspectionListAdapter get() {
    // Delegates straight to the static helper; any reuse of one adapter across calls must come
    // from the module.
    return provideInspectionListAdapter(module);
  }

  public static FragmentModule_ProvideInspectionListAdapterFactory create(FragmentModule module) {
    // Equivalent to calling the constructor.
    return new FragmentModule_ProvideInspectionListAdapterFactory(module);
  }

  public static InspectionListAdapter provideInspectionListAdapter(FragmentModule instance) {
    // A null adapter from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionListAdapter());
  }
}
