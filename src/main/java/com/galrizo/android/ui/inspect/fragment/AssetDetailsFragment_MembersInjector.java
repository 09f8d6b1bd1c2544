/*
 * Injects an AssetDetailsFragment's dependencies from three providers. The view model goes through
 * the base fragment's injector, and the two adapters are written straight into the fragment's
 * adapter and assetAdapter fields. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how those providers are scoped. The static inject
 * methods let other injection code set one field alone.
 */
package com.galrizo.android.ui.inspect.fragment;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;
import com.galrizo.android.ui.inspect.adapter.AssetSpecificationAdapter;
import com.galrizo.android.ui.inspect.adapter.InspectionAssetAdapter;
import com.galrizo.android.ui.inspect.viewModel.AssetDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailsFragment_MembersInjector implements MembersInjector<AssetDetailsFragment> {
  private final Provider<AssetDetailsViewModel> viewModelProvider;

  private final Provider<AssetSpecificationAdapter> adapterProvider;

  private final Provider<InspectionAssetAdapter> assetAdapterProvider;

  public AssetDetailsFragment_MembersInjector(
      Provider<AssetDetailsViewModel> viewModelProvider,
      Provider<AssetSpecificationAdapter> adapterProvider,
      Provider<InspectionAssetAdapter> assetAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.assetAdapterProvider = assetAdapterProvider;
  }

  public static MembersInjector<AssetDetailsFragment> create(
      Provider<AssetDetailsViewModel> viewModelProvider,
      Provider<AssetSpecificationAdapter> adapterProvider,
      Provider<InspectionAssetAdapter> assetAdapterProvider) {
    return new AssetDetailsFragment_MembersInjector(
        viewModelProvider, adapterProvider, assetAdapterProvider);
  }

  @Override
  public void injectMembers(AssetDetailsFragment instance) {
    // The view model is handed to the base fragment injector rather than assigned here; the two
    // adapters follow as direct field writes.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAssetAdapter(instance, assetAdapterProvider.get());
  }

  public static void injectAdapter(
      AssetDetailsFragment instance, AssetSpecificationAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAssetAdapter(
      AssetDetailsFragment instance, InspectionAssetAdapter assetAdapter) {
    instance.assetAdapter = assetAdapter;
  }
}
