/*
 * Dagger factory for the inspection specification selection adapter. get() routes through the
 * static method to the module's provider, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.template.adapter.InspectionSelectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InspectionSelectionAdapter by delegating to the module. It does not cache, so
 * each get() yields whatever the module returns on that call.
 */
public final class ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory implements Factory<InspectionSelectionAdapter> {
  /**
   * The per-holder module; the adapter it returns is bound to that module's holder.
   */
  private final ViewHolderModule module;

  public ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory(ViewHolderModule module) {
    this.module = module;
  }

  @Override
  public InspectionSelectionAdapter get() {
    return provideInspectionSpecSelectionAdapter(module);
  }

  public static ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory create(ViewHolderModule module) {
    return new ViewHolderModule_ProvideInspectionSpecSelectionAdapterFactory(module);
  }

  /**
   * Static entry so a component holding the module can build the adapter without creating a
   * factory.
   */
  public static InspectionSelectionAdapter provideInspectionSpecSelectionAdapter(ViewHolderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionSpecSelectionAdapter());
  }
}
