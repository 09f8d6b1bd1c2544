/*
 * Dagger factory for the edit-asset selection adapter. Both get() and the static method call the
 * module's provider, and checkNotNullFromProvides throws NullPointerException if that provider
 * returns null.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.edit_asset.EditAssetSelectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EditAssetSelectionAdapter by delegating to the module. It does not cache, so
 * each get() yields whatever the module returns on that call.
 */
public final class ViewHolderModule_ProvideEditAssetSelectionAdapterFactory implements Factory<EditAssetSelectionAdapter> {
  /**
   * The per-holder module; the adapter is built around the holder this module was created with.
   */
  private final ViewHolderModule module;

  public ViewHolderModule_ProvideEditAssetSelectionAdapterFactory(ViewHolderModule module) {
    this.module = module;
  }

  @Override
  public EditAssetSelectionAdapter get() {
    return provideEditAssetSelectionAdapter(module);
  }

  public static ViewHolderModule_ProvideEditAssetSelectionAdapterFactory create(ViewHolderModule module) {
    return new ViewHolderModule_ProvideEditAssetSelectionAdapterFactory(module);
  }

  /**
   * Static entry for a component that already has the module and needs no Provider wrapper.
   */
  public static EditAssetSelectionAdapter provideEditAssetSelectionAdapter(ViewHolderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditAssetSelectionAdapter());
  }
}
