/*
 * Builds an InspectionViewModel through the module's provideSharedViewModel: the constructor
 * stores the module and four providers, and each get() resolves scheduler, CompositeDisposable,
 * NetworkHelper and InspectionListRepo, then passes them to the static helper. The helper calls
 * the module and throws NullPointerException if the module returns null. No result is kept, so
 * each get() repeats the four lookups and the module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectionListRepo;
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a InspectionViewModel from the FragmentModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideSharedViewModelFactory implements Factory<InspectionViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Supplies the InspectionListRepo, the final argument to the module.
  private final Provider<InspectionListRepo> inspectionListRepoProvider;

  public FragmentModule_ProvideSharedViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionListRepo> inspectionListRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.inspectionListRepoProvider = inspectionListRepoProvider;
  }

  @Override
  public InspectionViewModel get() {
    // Evaluated left to right, so a provider that throws stops the ones after it; for example, a
    // failing NetworkHelper provider leaves the InspectionListRepo provider unread and the module
    // uncalled.
    return provideSharedViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectionListRepoProvider.get());
  }

  public static FragmentModule_ProvideSharedViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectionListRepo> inspectionListRepoProvider) {
    // Only constructs the factory; no argument is checked here.
    return new FragmentModule_ProvideSharedViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectionListRepoProvider);
  }

  // Static path for callers that already hold the values; it passes them unchanged, in parameter
  // order, to the module.
  public static InspectionViewModel provideSharedViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      InspectionListRepo inspectionListRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectionListRepo));
  }
}
