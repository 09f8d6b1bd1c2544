/*
 * Fills the two injectable fields of a LocationFragment from providers held since construction.
 * injectMembers sets the view model first, through the base fragment's injector, and then the
 * location adapter, with one get() per provider on each call.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<LocationAdapter> adapterProvider;

  public LocationFragment_MembersInjector(Provider<LocationViewModel> viewModelProvider,
      Provider<LocationAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationViewModel> viewModelProvider, Provider<LocationAdapter> adapterProvider) {
    return new LocationFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // The view model is handed to BaseFragment_MembersInjector rather than assigned here, so only
    // the adapter field is handled by this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      LocationFragment instance, LocationAdapter adapter) {
    // Direct assignment requires the fragment's adapter field to be visible from this package, so
    // it cannot be private.
    instance.adapter = adapter;
  }
}
