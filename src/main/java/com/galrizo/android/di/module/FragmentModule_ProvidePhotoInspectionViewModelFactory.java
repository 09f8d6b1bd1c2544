/*
 * Supplies a PhotoInspectionViewModel by handing a scheduler source, a CompositeDisposable, a
 * NetworkHelper and an InspectRepo to FragmentModule.providePhotoInspectionViewModel. It mirrors
 * the InspectViewModel factory's inputs exactly and differs only in the module method it calls and
 * the type it returns. Providers are resolved only when get() runs, and the static helper serves
 * callers holding plain values. The returned view model is always checked for null first.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.InspectRepo;
import com.galrizo.android.ui.inspect.viewModel.PhotoInspectionViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvidePhotoInspectionViewModelFactory
    implements Factory<PhotoInspectionViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Same repository type the InspectViewModel factory consumes.
   */
  private final Provider<InspectRepo> inspectRepoProvider;

  public FragmentModule_ProvidePhotoInspectionViewModelFactory(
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
  public PhotoInspectionViewModel get() {
    // Each call re-resolves all four providers and invokes the module anew; sharing between
    // injections depends entirely on the providers' and module's scoping.
    return providePhotoInspectionViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), inspectRepoProvider.get());
  }

  /**
   * Wraps the constructor and does nothing else.
   */
  public static FragmentModule_ProvidePhotoInspectionViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<InspectRepo> inspectRepoProvider) {
    return new FragmentModule_ProvidePhotoInspectionViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, inspectRepoProvider);
  }

  public static PhotoInspectionViewModel providePhotoInspectionViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      InspectRepo inspectRepo) {
    // Throws a NullPointerException if the module returns null; otherwise yields the module's
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoInspectionViewModel(schedulerProvider, compositeDisposable, networkHelper, inspectRepo));
  }
}
