/*
 * Fills the two injectable fields of an OrganizationFragment from providers held since
 * construction. injectMembers sets the view model first, through the base fragment's injector, and
 * then the organization adapter, with one get() per provider on each call.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationFragment_MembersInjector
    implements MembersInjector<OrganizationFragment> {
  private final Provider<OrganizationViewModel> viewModelProvider;

  private final Provider<OrganizationAdapter> adapterProvider;

  public OrganizationFragment_MembersInjector(Provider<OrganizationViewModel> viewModelProvider,
      Provider<OrganizationAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrganizationFragment> create(
      Provider<OrganizationViewModel> viewModelProvider,
      Provider<OrganizationAdapter> adapterProvider) {
    return new OrganizationFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrganizationFragment instance) {
    // The view model is handed to BaseFragment_MembersInjector rather than assigned here, so only
    // the adapter field is handled by this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      OrganizationFragment instance, OrganizationAdapter adapter) {
    // Direct assignment requires the fragment's adapter field to be visible from this package, so
    // it cannot be private.
    instance.adapter = adapter;
  }
}
