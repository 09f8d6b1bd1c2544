/*
 * Fills an InspectionLogsActivity with an InspectionLogsViewModel and an InspectionLogAdapter
 * taken from providers fixed at construction. injectMembers passes the view model to the
 * base-activity injector, then stores the adapter in the activity's assetLogAdapter field. The
 * injector holds only the two final providers, so one instance can be reused across activities.
 */
package com.galrizo.android.ui.inspection.logs;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionLogsActivity_MembersInjector implements MembersInjector<InspectionLogsActivity> {
  private final Provider<InspectionLogsViewModel> viewModelProvider;

  private final Provider<InspectionLogAdapter> assetLogAdapterProvider;

  public InspectionLogsActivity_MembersInjector(Provider<InspectionLogsViewModel> viewModelProvider,
      Provider<InspectionLogAdapter> assetLogAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.assetLogAdapterProvider = assetLogAdapterProvider;
  }

  public static MembersInjector<InspectionLogsActivity> create(
      Provider<InspectionLogsViewModel> viewModelProvider,
      Provider<InspectionLogAdapter> assetLogAdapterProvider) {
    return new InspectionLogsActivity_MembersInjector(viewModelProvider, assetLogAdapterProvider);
  }

  @Override
  public void injectMembers(InspectionLogsActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The base-class member is filled first; each provider is queried once per injection.
    injectAssetLogAdapter(instance, assetLogAdapterProvider.get());
  }

  public static void injectAssetLogAdapter(InspectionLogsActivity instance,
      InspectionLogAdapter assetLogAdapter) {
    // A direct field write, so assetLogAdapter must not be private in the activity.
    instance.assetLogAdapter = assetLogAdapter;
  }
}
