/*
 * Builds AssetLogItemViewModel objects from a scheduler provider, a composite disposable and a
 * network helper. create() stores the three providers. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the constructor.
 */
package com.galrizo.android.ui.create_asset.logs;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetLogItemViewModel_Factory implements Factory<AssetLogItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public AssetLogItemViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public AssetLogItemViewModel get() {
    // Arguments follow this constructor's order: scheduler, disposable, network helper. That order
    // differs from the category, location and organization item factories, so code copied between
    // them must be reordered.
    return newInstance(
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get());
  }

  public static AssetLogItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    // Only stores the providers, so no dependency is created until get() runs.
    return new AssetLogItemViewModel_Factory(
        schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /** Proxies {@link AssetLogItemViewModel#AssetLogItemViewModel(SchedulerProvider, CompositeDisposable, NetworkHelper)}. */
  public static AssetLogItemViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper) {
    // Lets a caller construct the view model from instances it already holds, bypassing the
    // providers.
    return new AssetLogItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
