/*
 * Creates InspectionAssetsItemViewModel objects from providers of a scheduler, a
 * CompositeDisposable and a NetworkHelper. create stores the three providers, get() fetches one
 * value from each and forwards them to newInstance, and newInstance calls the constructor with
 * them in that order. newInstance can also be called directly with ready-made dependencies,
 * bypassing the providers.
 */
package com.galrizo.android.ui.inspection.asset;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InspectionAssetsItemViewModel_Factory implements Factory<InspectionAssetsItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public InspectionAssetsItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public InspectionAssetsItemViewModel get() {
    // A new view model is built on every call; providers are read in argument order, so an
    // exception from the scheduler provider stops the other two from being queried.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static InspectionAssetsItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new InspectionAssetsItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  public static InspectionAssetsItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return new InspectionAssetsItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
