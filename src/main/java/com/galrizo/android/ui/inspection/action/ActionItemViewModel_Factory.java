/*
 * Builds ActionItemViewModel instances from three providers: scheduler, disposable container and
 * network helper. get() pulls a value from each provider and passes them to newInstance, which
 * calls the constructor in that fixed argument order. create only wraps the providers without
 * fetching anything, so no dependency is resolved until get() runs.
 */
package com.galrizo.android.ui.inspection.action;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActionItemViewModel_Factory implements Factory<ActionItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public ActionItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public ActionItemViewModel get() {
    // Each call builds a new view model; whether it also receives a new CompositeDisposable
    // depends on how that provider is scoped.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static ActionItemViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new ActionItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  public static ActionItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return new ActionItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
