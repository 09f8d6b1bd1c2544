/*
 * Creates a ProfileViewModel lazily: the constructor stores four providers and the module, and
 * get() resolves the providers and passes their values to the module's provideProfileViewModel
 * through the static helper. A null view model from the module ends in NullPointerException.
 * Because nothing is stored between calls, two get() calls mean two rounds of provider lookups and
 * two module calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.ProfileRepo;
import com.galrizo.android.ui.home.fragment.profile.ProfileViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a ProfileViewModel from the FragmentModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Source of the ProfileRepo, which is resolved last in get().
  private final Provider<ProfileRepo> profileRepoProvider;

  public FragmentModule_ProvideProfileViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Left-to-right evaluation fixes the lookup order: scheduler, CompositeDisposable,
    // NetworkHelper, ProfileRepo; a failure partway through skips the remaining providers and the
    // module call.
    return provideProfileViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), profileRepoProvider.get());
  }

  public static FragmentModule_ProvideProfileViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    // Thin wrapper over the constructor; the arguments are stored as given.
    return new FragmentModule_ProvideProfileViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, profileRepoProvider);
  }

  // Lets a caller that already has the resolved values reach the module directly; the values go
  // through in the same order as the parameters.
  public static ProfileViewModel provideProfileViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      ProfileRepo profileRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(schedulerProvider, compositeDisposable, networkHelper, profileRepo));
  }
}
