/*
 * Supplies ShareViewModel objects to Dagger through ActivityModule.provideShareViewModel. The
 * factory stores the module with providers for the scheduler, composite disposable, network helper
 * and InspectionRepo. Each get() resolves them in that order and delegates to the static provide
 * method. The static method calls the module and refuses a null result. The repo behind this view
 * model is an InspectionRepo, the same repository type any other inspection screens receive from
 * their providers.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectionRepo;
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  // Module whose provideShareViewModel method does the actual construction.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<InspectionRepo> inspectionRepoProvider;

  public ActivityModule_ProvideShareViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionRepo> inspectionRepoProvider) {
    // Only stores references; the providers are first used in get().
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.inspectionRepoProvider = inspectionRepoProvider;
  }

  @Override
  public ShareViewModel get() {
    // The four providers are queried anew on each call, left to right, and nothing is cached in
    // the factory. Sharing of instances between calls therefore depends on the providers' scoping.
    return provideShareViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectionRepoProvider.get());
  }

  // Static creation path, identical in effect to the constructor.
  public static ActivityModule_ProvideShareViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionRepo> inspectionRepoProvider) {
    return new ActivityModule_ProvideShareViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectionRepoProvider);
  }

  public static ShareViewModel provideShareViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, InspectionRepo inspectionRepo) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShareViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectionRepo));
  }
}
