/*
 * Builds AssignItemViewModel objects for Dagger from three providers: a SchedulerProvider, a
 * CompositeDisposable and a NetworkHelper. get resolves all three and passes them to newInstance,
 * which calls the constructor, so every get returns a new view model. create wraps the providers
 * without extra logic. newInstance can also be called with ready-made values to skip the providers
 * entirely.
 */
package com.galrizo.android.ui.inspection.assign;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssignItemViewModel_Factory implements Factory<AssignItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public AssignItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public AssignItemViewModel get() {
    // Arguments are resolved left to right, one get per provider per call; no null check happens
    // here, so whatever a provider returns reaches the constructor.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static AssignItemViewModel_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new AssignItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  public static AssignItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    // Uses new on every call, so no instance is cached or shared by this factory.
    return new AssignItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
