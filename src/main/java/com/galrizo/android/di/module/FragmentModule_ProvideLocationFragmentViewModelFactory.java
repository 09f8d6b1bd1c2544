/*
 * Creates a LocationViewModel for injection by passing a scheduler source, a CompositeDisposable,
 * a NetworkHelper and a LocationRepo to FragmentModule.provideLocationFragmentViewModel. Until
 * get() is called, the factory holds only the module and four Providers, so constructing it has no
 * side effects. The static helper takes resolved values, and get() uses it after pulling one value
 * from each provider. A non-null check on the module's output guards both routes.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.LocationRepo;
import com.galrizo.android.ui.create_asset.asset_create_form.location.LocationViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideLocationFragmentViewModelFactory
    implements Factory<LocationViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Same repository type the OrganizationViewModel factory receives.
   */
  private final Provider<LocationRepo> locationRepoProvider;

  public FragmentModule_ProvideLocationFragmentViewModelFactory(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LocationRepo> locationRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public LocationViewModel get() {
    // Every invocation resolves all four providers and calls the module again; this class keeps no
    // copy of the view model between calls.
    return provideLocationFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), locationRepoProvider.get());
  }

  /**
   * A plain factory method that builds an instance through the constructor.
   */
  public static FragmentModule_ProvideLocationFragmentViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LocationRepo> locationRepoProvider) {
    return new FragmentModule_ProvideLocationFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, locationRepoProvider);
  }

  /**
   * Callable with concrete values, bypassing providers; the result is still null-checked.
   */
  public static LocationViewModel provideLocationFragmentViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      LocationRepo locationRepo) {
    // Throws a NullPointerException if the module produces null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, locationRepo));
  }
}
