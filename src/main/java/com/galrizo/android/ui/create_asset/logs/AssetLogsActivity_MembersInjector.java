/*
 * Fills the two injectable fields of an AssetLogsActivity. The view model is set through the base
 * activity's injector, and the log list adapter is an InspectionLogAdapter taken from the
 * inspection logs package. Each injectMembers call pulls one value from each of the two providers,
 * view model first.
 */
package com.galrizo.android.ui.create_asset.logs;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.inspection.logs.InspectionLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetLogsActivity_MembersInjector implements MembersInjector<AssetLogsActivity> {
  private final Provider<AssetLogsViewModel> viewModelProvider;

  private final Provider<InspectionLogAdapter> assetLogAdapterProvider;

  public AssetLogsActivity_MembersInjector(Provider<AssetLogsViewModel> viewModelProvider,
      Provider<InspectionLogAdapter> assetLogAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.assetLogAdapterProvider = assetLogAdapterProvider;
  }

  public static MembersInjector<AssetLogsActivity> create(
      Provider<AssetLogsViewModel> viewModelProvider,
      Provider<InspectionLogAdapter> assetLogAdapterProvider) {
    return new AssetLogsActivity_MembersInjector(viewModelProvider, assetLogAdapterProvider);
  }

  @Override
  public void injectMembers(AssetLogsActivity instance) {
    // The view model goes through BaseActivity_MembersInjector, so this class assigns only the
    // adapter field.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAssetLogAdapter(instance, assetLogAdapterProvider.get());
  }

  public static void injectAssetLogAdapter(
      AssetLogsActivity instance, InspectionLogAdapter assetLogAdapter) {
    // The field is named assetLogAdapter but is typed as InspectionLogAdapter. Direct assignment
    // requires the field to be visible from this package, so it cannot be private.
    instance.assetLogAdapter = assetLogAdapter;
  }
}
