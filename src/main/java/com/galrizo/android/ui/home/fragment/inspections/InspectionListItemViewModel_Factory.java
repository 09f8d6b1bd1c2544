/*
 * Supplies InspectionListItemViewModel objects to Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. Both get() and any caller outside the
 * graph build through newInstance, so the constructor argument order is kept in one place. create
 * is the static entry point that hands the four providers in.
 */
package com.galrizo.android.ui.home.fragment.inspections;

import com.galrizo.android.data.repository.InspectionListRepo;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InspectionListItemViewModel_Factory implements Factory<InspectionListItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<InspectionListRepo> inspectionListRepoProvider;

  public InspectionListItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionListRepo> inspectionListRepoProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.inspectionListRepoProvider = inspectionListRepoProvider;
  }

  /**
   * Each call asks all four providers again, so whether two view models share a scheduler,
   * disposable or repository depends on how each Provider is bound, not on this factory.
   */
  @Override
  public InspectionListItemViewModel get() {
    return newInstance(
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        networkHelperProvider.get(),
        inspectionListRepoProvider.get());
  }

  public static InspectionListItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionListRepo> inspectionListRepoProvider) {
    return new InspectionListItemViewModel_Factory(
        schedulerProvider, 
        compositeDisposableProvider, 
        networkHelperProvider,
        inspectionListRepoProvider);
  }

  /**
   * The argument order must match the view model constructor: scheduler provider, composite
   * disposable, network helper, repository. Changing that constructor means changing this call.
   */
  public static InspectionListItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper,
      InspectionListRepo inspectionListRepo) {
    return new InspectionListItemViewModel(
        schedulerProvider, compositeDisposable, networkHelper, inspectionListRepo);
  }
}
