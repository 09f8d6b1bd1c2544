/*
 * Creates an OrganizationViewModel by passing a scheduler source, a CompositeDisposable, a
 * NetworkHelper and a LocationRepo into FragmentModule.provideOrganizationFragmentViewModel. The
 * repository it receives is a LocationRepo, the same type the location factory uses, so both view
 * models draw on that repository type. The factory stores Providers and resolves them lazily in
 * get(), while the static helper accepts ready values. Both routes apply the same non-null check
 * to what the module returns.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.LocationRepo;
import com.galrizo.android.ui.create_asset.asset_create_form.organization.OrganizationViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideOrganizationFragmentViewModelFactory
    implements Factory<OrganizationViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Typed as LocationRepo; any change to that repository's API reaches both the organization and
   * location view models.
   */
  private final Provider<LocationRepo> locationRepoProvider;

  public FragmentModule_ProvideOrganizationFragmentViewModelFactory(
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
  public OrganizationViewModel get() {
    // Pulls one value from each provider per call, left to right, then asks the module for a view
    // model; nothing is cached in this class.
    return provideOrganizationFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), locationRepoProvider.get());
  }

  /**
   * Builds the factory through the constructor and adds no logic of its own.
   */
  public static FragmentModule_ProvideOrganizationFragmentViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LocationRepo> locationRepoProvider) {
    return new FragmentModule_ProvideOrganizationFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, locationRepoProvider);
  }

  public static OrganizationViewModel provideOrganizationFragmentViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      LocationRepo locationRepo) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, locationRepo));
  }
}
