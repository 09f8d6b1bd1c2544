/*
 * Injects an InspectionAssetsActivity: its InspectionAssetsViewModel is passed to the base
 * activity injector and its InspectionAssetsAdapter is written into the adapter field. create only
 * stores the providers; values are requested from them each time injectMembers runs, view model
 * first.
 */
package com.galrizo.android.ui.inspection.asset;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionAssetsActivity_MembersInjector implements MembersInjector<InspectionAssetsActivity> {
  private final Provider<InspectionAssetsViewModel> viewModelProvider;

  private final Provider<InspectionAssetsAdapter> adapterProvider;

  public InspectionAssetsActivity_MembersInjector(
      Provider<InspectionAssetsViewModel> viewModelProvider,
      Provider<InspectionAssetsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectionAssetsActivity> create(
      Provider<InspectionAssetsViewModel> viewModelProvider,
      Provider<InspectionAssetsAdapter> adapterProvider) {
    return new InspectionAssetsActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectionAssetsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Runs after the view model is set, so the adapter is the last dependency assigned before
    // injectMembers returns.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(InspectionAssetsActivity instance, InspectionAssetsAdapter adapter) {
    instance.adapter = adapter;
  }
}
