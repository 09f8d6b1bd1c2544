/*
 * Supplies SettingsFragmentViewModel objects to Dagger through
 * ActivityModule.provideSettingsViewModel. Construction captures the module and four providers.
 * Each get() draws a scheduler, composite disposable, network helper and SettingsRepo from them,
 * in that order, then calls the static provide method. The static method invokes the module and
 * fails on a null result. The view model type differs from the method name: the module method is
 * provideSettingsViewModel, but it yields a SettingsFragmentViewModel.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.SettingsRepo;
import com.galrizo.android.ui.home.fragment.settings.SettingsFragmentViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideSettingsViewModelFactory implements Factory<SettingsFragmentViewModel> {
  // Module holding the real construction logic for the settings view model.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  public ActivityModule_ProvideSettingsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    // Plain assignment of the module and providers; no dependency is resolved yet.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // Every call re-queries all four providers, and nothing is stored here. Whether two calls get
    // the same repo or disposable container is decided by the providers passed in.
    return provideSettingsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), settingsRepoProvider.get());
  }

  // Static equivalent of the constructor.
  public static ActivityModule_ProvideSettingsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    return new ActivityModule_ProvideSettingsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, settingsRepoProvider);
  }

  public static SettingsFragmentViewModel provideSettingsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, SettingsRepo settingsRepo) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(schedulerProvider, compositeDisposable, networkHelper, settingsRepo));
  }
}
