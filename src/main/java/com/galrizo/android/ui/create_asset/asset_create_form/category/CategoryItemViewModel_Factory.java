/*
 * Builds CategoryItemViewModel objects from a network helper, a composite disposable and a
 * scheduler provider. create() wraps three providers in a factory. Each get() asks all three
 * providers for a value and passes them to newInstance, which calls the view model's constructor.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CategoryItemViewModel_Factory implements Factory<CategoryItemViewModel> {
  private final Provider<NetworkHelper> nwtworkHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CategoryItemViewModel_Factory(
      Provider<NetworkHelper> nwtworkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.nwtworkHelperProvider = nwtworkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryItemViewModel get() {
    // The values are fetched in the constructor's parameter order: network helper, disposable,
    // scheduler. Because the providers are asked again on every get(), whether two view models
    // share a CompositeDisposable depends on how that provider is bound, not on this factory.
    return newInstance(
        nwtworkHelperProvider.get(),
        compositeDisposableProvider.get(),
        schedulerProvider.get());
  }

  public static CategoryItemViewModel_Factory create(
      Provider<NetworkHelper> nwtworkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // No provider is called here, so building the factory creates no dependencies until get()
    // runs.
    return new CategoryItemViewModel_Factory(
        nwtworkHelperProvider, compositeDisposableProvider, schedulerProvider);
  }

  /** Proxies {@link CategoryItemViewModel#CategoryItemViewModel(NetworkHelper, CompositeDisposable, SchedulerProvider)}. */
  public static CategoryItemViewModel newInstance(
      NetworkHelper nwtworkHelper,
      CompositeDisposable compositeDisposable,
      SchedulerProvider schedulerProvider) {
    // Lets a caller build the view model from instances it already holds, without going through
    // any provider.
    return new CategoryItemViewModel(nwtworkHelper, compositeDisposable, schedulerProvider);
  }
}
