/*
 * Dagger factory for the create-asset selection adapter. get() and the static
 * provideCreateAssetSelectionAdapter both end in the module's provider method, and a null result
 * throws NullPointerException from checkNotNullFromProvides.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetSelectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CreateAssetSelectionAdapter by delegating to the module. It does not cache, so
 * each get() yields whatever the module returns on that call.
 */
public final class ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory implements Factory<CreateAssetSelectionAdapter> {
  /**
   * The per-holder module, so the adapter built here is tied to that module's holder.
   */
  private final ViewHolderModule module;

  public ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory(ViewHolderModule module) {
    this.module = module;
  }

  @Override
  public CreateAssetSelectionAdapter get() {
    return provideCreateAssetSelectionAdapter(module);
  }

  public static ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory create(ViewHolderModule module) {
    return new ViewHolderModule_ProvideCreateAssetSelectionAdapterFactory(module);
  }

  /**
   * Static entry for a component that already holds the module instance.
   */
  public static CreateAssetSelectionAdapter provideCreateAssetSelectionAdapter(ViewHolderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAssetSelectionAdapter());
  }
}
