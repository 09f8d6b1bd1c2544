/*
 * Supplies SupportViewModel objects to Dagger via ActivityModule.provideSupportModel. The module
 * method is named provideSupportModel but returns a SupportViewModel. Construction stores the
 * module and providers for the scheduler, composite disposable, network helper and SupportRepo.
 * Each get() resolves them in that order and calls the static method, which invokes the module and
 * rejects a null result.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.SupportRepo;
import com.galrizo.android.ui.support.SupportViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideSupportModelFactory implements Factory<SupportViewModel> {
  // Module whose provideSupportModel method builds the view model.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SupportRepo> supportRepoProvider;

  public ActivityModule_ProvideSupportModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<SupportRepo> supportRepoProvider) {
    // Assignment only; dependency lookup waits until get().
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.supportRepoProvider = supportRepoProvider;
  }

  @Override
  public SupportViewModel get() {
    // Providers are re-queried on every call, and this factory stores no result, so object sharing
    // across calls comes only from provider scoping.
    return provideSupportModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), supportRepoProvider.get());
  }

  // Static counterpart of the constructor.
  public static ActivityModule_ProvideSupportModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<SupportRepo> supportRepoProvider) {
    return new ActivityModule_ProvideSupportModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, supportRepoProvider);
  }

  public static SupportViewModel provideSupportModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, SupportRepo supportRepo) {
    // A null from provideSupportModel causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportModel(schedulerProvider, compositeDisposable, networkHelper, supportRepo));
  }
}
