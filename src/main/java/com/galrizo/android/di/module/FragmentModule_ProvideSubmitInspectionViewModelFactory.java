/*
 * Produces a SubmitInspectionViewModel on each get(): providers for scheduler,
 * CompositeDisposable, NetworkHelper and InspectRepo are stored at construction and resolved in
 * get(), and their values are passed with the module to provideSubmitInspectionViewModel through
 * the static helper. A null from the module raises NullPointerException. Because no instance is
 * kept, every call performs the four lookups and a new module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectRepo;
import com.galrizo.android.ui.inspect.viewModel.SubmitInspectionViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a SubmitInspectionViewModel from the FragmentModule and four providers. Dependencies
 * stay unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideSubmitInspectionViewModelFactory implements Factory<SubmitInspectionViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Source of the InspectRepo, the last value given to the module.
  private final Provider<InspectRepo> inspectRepoProvider;

  public FragmentModule_ProvideSubmitInspectionViewModelFactory(FragmentModule module,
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
  public SubmitInspectionViewModel get() {
    // Resolution follows argument order, scheduler first and InspectRepo last; an exception from
    // any provider skips the later ones, and the module is never called.
    return provideSubmitInspectionViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectRepoProvider.get());
  }

  public static FragmentModule_ProvideSubmitInspectionViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectRepo> inspectRepoProvider) {
    // Equivalent to the constructor; all five references are stored as passed.
    return new FragmentModule_ProvideSubmitInspectionViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectRepoProvider);
  }

  // Reaches the module directly with resolved values; the argument order here must line up with
  // the module method's parameters.
  public static SubmitInspectionViewModel provideSubmitInspectionViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      InspectRepo inspectRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo));
  }
}
