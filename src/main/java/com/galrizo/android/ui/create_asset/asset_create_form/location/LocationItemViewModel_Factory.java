/*
 * Builds LocationItemViewModel objects from a scheduler provider, a network helper and a composite
 * disposable. create() wraps the three providers in a factory. Each get() pulls one value from
 * every provider and passes them to newInstance, which calls the constructor.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.location;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocationItemViewModel_Factory implements Factory<LocationItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LocationItemViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LocationItemViewModel get() {
    // The order here is scheduler, network helper, disposable, which differs from the category
    // item factory. It must match this view model's constructor, because the parameters have
    // distinct types and a mismatch would not compile.
    return newInstance(
        schedulerProvider.get(),
        networkHelperProvider.get(),
        compositeDisposableProvider.get());
  }

  public static LocationItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only stores the providers, so nothing is created until get() is called.
    return new LocationItemViewModel_Factory(
        schedulerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static LocationItemViewModel newInstance(
      SchedulerProvider schedulerProvider,
      NetworkHelper networkHelper,
      CompositeDisposable compositeDisposable) {
    // Lets a caller build the view model directly from instances it already holds, without any
    // provider.
    return new LocationItemViewModel(schedulerProvider, networkHelper, compositeDisposable);
  }
}
