/*
 * Exposes FragmentModule.provideAssetOrganizationAdapter as a Factory: each get() calls the static
 * helper, which asks the module for an OrganizationAdapter and fails with NullPointerException if
 * none is returned.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OrganizationAdapter by delegating to the module. It does not cache, so each get()
 * yields whatever the module returns on that call.
 */
public final class FragmentModule_ProvideAssetOrganizationAdapterFactory implements Factory<OrganizationAdapter> {
  /**
   * Not checked in the constructor; a null module fails only when get() dereferences it.
   */
  private final FragmentModule module;

  public FragmentModule_ProvideAssetOrganizationAdapterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrganizationAdapter get() {
    return provideAssetOrganizationAdapter(module);
  }

  /**
   * Static entry point that does nothing beyond the constructor.
   */
  public static FragmentModule_ProvideAssetOrganizationAdapterFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAssetOrganizationAdapterFactory(module);
  }

  public static OrganizationAdapter provideAssetOrganizationAdapter(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetOrganizationAdapter());
  }
}
