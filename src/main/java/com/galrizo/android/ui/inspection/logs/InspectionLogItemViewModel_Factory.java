/*
 * Builds InspectionLogItemViewModel objects for Dagger from three providers: a SchedulerProvider,
 * a CompositeDisposable and a NetworkHelper. get resolves each provider once and forwards the
 * values to newInstance, which runs the constructor, so each call yields a separate view model.
 * create only wraps the given providers. newInstance lets a caller supply the three dependencies
 * directly without going through providers.
 */
package com.galrizo.android.ui.inspection.logs;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InspectionLogItemViewModel_Factory implements Factory<InspectionLogItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public InspectionLogItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public InspectionLogItemViewModel get() {
    // Providers are asked in parameter order, one get each per call; their results are passed on
    // unchecked, so a null dependency reaches the view model's constructor.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static InspectionLogItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new InspectionLogItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  public static InspectionLogItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    // A fresh object per call; the factory itself keeps no reference to it.
    return new InspectionLogItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
