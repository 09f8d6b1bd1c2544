/*
 * Builds EditAssetItemViewModel instances for Dagger from four providers: a NetworkHelper, a
 * CompositeDisposable, a SchedulerProvider and an EditAssetRepo. The constructor and create() only
 * keep the providers. get() queries all four and hands the results to newInstance, which calls the
 * view model constructor, so each get() returns a new view model.
 */
package com.galrizo.android.ui.edit_asset;

import com.galrizo.android.data.repository.EditAssetRepo;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditAssetItemViewModel_Factory implements Factory<EditAssetItemViewModel> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EditAssetRepo> editAssetRepoProvider;

  public EditAssetItemViewModel_Factory(Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EditAssetRepo> editAssetRepoProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulerProvider = schedulerProvider;
    this.editAssetRepoProvider = editAssetRepoProvider;
  }

  @Override
  public EditAssetItemViewModel get() {
    // The network helper comes first and the repository last, unlike the scheduler-first order of
    // the other factories here. This order follows the EditAssetItemViewModel constructor.
    return newInstance(networkHelperProvider.get(), compositeDisposableProvider.get(), schedulerProvider.get(), editAssetRepoProvider.get());
  }

  public static EditAssetItemViewModel_Factory create(
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EditAssetRepo> editAssetRepoProvider) {
    return new EditAssetItemViewModel_Factory(networkHelperProvider, compositeDisposableProvider, schedulerProvider, editAssetRepoProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build a view model without
   * going through providers.
   */
  public static EditAssetItemViewModel newInstance(NetworkHelper networkHelper,
      CompositeDisposable compositeDisposable, SchedulerProvider schedulerProvider,
      EditAssetRepo editAssetRepo) {
    return new EditAssetItemViewModel(networkHelper, compositeDisposable, schedulerProvider, editAssetRepo);
  }
}
