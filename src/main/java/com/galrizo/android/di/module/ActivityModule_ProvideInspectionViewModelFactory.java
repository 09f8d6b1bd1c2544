/*
 * Resolves the scheduler, CompositeDisposable, network helper and inspect repo providers on each
 * get() and feeds them to ActivityModule.provideInspectionViewModel. The module's result is
 * null-checked before it is returned. The static provideInspectionViewModel skips the providers
 * and takes plain values. This class keeps no instance, so every get() produces whatever the
 * module builds on that call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectRepo;
import com.galrizo.android.ui.inspect.viewModel.InspectViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a InspectViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideInspectionViewModelFactory implements Factory<InspectViewModel> {
  // One module object, referenced by every get(), so state it holds is shared across builds.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<InspectRepo> inspectRepoProvider;

  public ActivityModule_ProvideInspectionViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectRepo> inspectRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.inspectRepoProvider = inspectRepoProvider;
  }

  @Override
  public InspectViewModel get() {
    // Java evaluates these calls left to right, so the inspect repo provider is asked last; an
    // exception from any earlier provider means it is never asked and the module is never called.
    return provideInspectionViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectRepoProvider.get());
  }

  public static ActivityModule_ProvideInspectionViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectRepo> inspectRepoProvider) {
    // Same effect as the constructor; the providers stay untouched until get().
    return new ActivityModule_ProvideInspectionViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectRepoProvider);
  }

  public static InspectViewModel provideInspectionViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      InspectRepo inspectRepo) {
    // A null from the module is turned into a NullPointerException here, so callers can rely on a
    // non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo));
  }
}
