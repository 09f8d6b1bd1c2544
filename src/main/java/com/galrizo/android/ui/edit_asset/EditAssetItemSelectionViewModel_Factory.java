/*
 * Builds EditAssetItemSelectionViewModel instances for Dagger. create() and the constructor only
 * store providers for a SchedulerProvider, a CompositeDisposable and a NetworkHelper. None of them
 * is queried until get() runs. get() then passes the three results to newInstance, which calls the
 * view model constructor, so each get() yields a new view model built from whatever the providers
 * return at that moment.
 */
package com.galrizo.android.ui.edit_asset;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditAssetItemSelectionViewModel_Factory implements Factory<EditAssetItemSelectionViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public EditAssetItemSelectionViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public EditAssetItemSelectionViewModel get() {
    // The argument order must match newInstance and the view model constructor: scheduler,
    // disposable, network helper.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static EditAssetItemSelectionViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new EditAssetItemSelectionViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  public static EditAssetItemSelectionViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return new EditAssetItemSelectionViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
