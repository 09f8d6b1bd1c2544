/*
 * Produces an InspectViewModel by feeding a scheduler source, a CompositeDisposable, a
 * NetworkHelper and an InspectRepo into FragmentModule.provideInspectionViewModel. The factory
 * keeps Providers rather than values, so each dependency is resolved only when a view model is
 * requested. The static helper performs the same construction for callers that already hold the
 * four values. Either way, the module's return value passes a non-null check before it leaves.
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

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideInspectionViewModelFactory
    implements Factory<InspectViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * The same repository type also drives the PhotoInspectionViewModel factory.
   */
  private final Provider<InspectRepo> inspectRepoProvider;

  public FragmentModule_ProvideInspectionViewModelFactory(
      FragmentModule module,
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
    // The four providers are queried fresh on each call, in the order written, and the module
    // builds a new result each time unless its scoping says otherwise.
    return provideInspectionViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectRepoProvider.get());
  }

  /**
   * Only forwards to the constructor.
   */
  public static FragmentModule_ProvideInspectionViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectRepo> inspectRepoProvider) {
    return new FragmentModule_ProvideInspectionViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectRepoProvider);
  }

  public static InspectViewModel provideInspectionViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      InspectRepo inspectRepo) {
    // NullPointerException if the module returns null; the view model is otherwise returned
    // untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo));
  }
}
