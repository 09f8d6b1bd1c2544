/*
 * Builds InspectionItemViewModel instances for Dagger in the same way as the other item view model
 * factories here. The three stored providers, for a SchedulerProvider, a CompositeDisposable and a
 * NetworkHelper, are queried only when get() runs. Their results go through newInstance into the
 * view model constructor.
 */
package com.galrizo.android.ui.home.fragment.home;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InspectionItemViewModel_Factory implements Factory<InspectionItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public InspectionItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public InspectionItemViewModel get() {
    // A new InspectionItemViewModel is created on every call; this factory caches nothing.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static InspectionItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new InspectionItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /**
   * Static entry point that takes already-built dependencies in the constructor's order:
   * scheduler, disposable, network helper.
   */
  public static InspectionItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return new InspectionItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
