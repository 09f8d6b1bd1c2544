/*
 * Dagger factory for ActionViewModel. It stores providers for the scheduler provider, composite
 * disposable, network helper and inspection repository, and on each get() takes one value from
 * each and passes them to ActivityModule. Nothing is cached here, so every get() resolves all four
 * dependencies again and calls the module again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectionRepo;
import com.galrizo.android.ui.inspection.action.ActionViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionViewModelFactory implements Factory<ActionViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<InspectionRepo> inspectionRepoProvider;

  public ActivityModule_ProvideActionViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionRepo> inspectionRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.inspectionRepoProvider = inspectionRepoProvider;
  }

  @Override
  public ActionViewModel get() {
    // Dependencies are fetched in argument order: scheduler provider, composite disposable,
    // network helper, repository. If any provider throws, no view model is built.
    return provideActionViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectionRepoProvider.get());
  }

  public static ActivityModule_ProvideActionViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionRepo> inspectionRepoProvider) {
    return new ActivityModule_ProvideActionViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectionRepoProvider);
  }

  /**
   * Static, so code that already holds plain values can build the view model without making
   * providers.
   */
  public static ActionViewModel provideActionViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, InspectionRepo inspectionRepo) {
    // Throws a NullPointerException if the module's method returns null, so get() never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideActionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectionRepo));
  }
}
