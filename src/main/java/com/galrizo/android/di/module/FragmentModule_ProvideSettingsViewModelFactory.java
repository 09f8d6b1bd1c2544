/*
 * Assembles a SettingsFragmentViewModel on request: the constructor keeps the module plus
 * providers for scheduler, CompositeDisposable, NetworkHelper and SettingsRepo, and get() reads
 * all four before calling the module's provideSettingsViewModel through the static helper. The
 * helper turns a null result into NullPointerException. Nothing is memoised, so repeated get()
 * calls repeat every lookup and every module call.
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

/**
 * Builds a SettingsFragmentViewModel from the FragmentModule and four providers. Dependencies
 * stay unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideSettingsViewModelFactory implements Factory<SettingsFragmentViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Gives the SettingsRepo that is handed to the module as its fourth value.
  private final Provider<SettingsRepo> settingsRepoProvider;

  public FragmentModule_ProvideSettingsViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // Providers are read in argument order, left to right; if the CompositeDisposable provider
    // threw, for example, the NetworkHelper and SettingsRepo providers would not be read and no
    // view model would be built.
    return provideSettingsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), settingsRepoProvider.get());
  }

  public static FragmentModule_ProvideSettingsViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SettingsRepo> settingsRepoProvider) {
    // Same as the constructor, reached statically.
    return new FragmentModule_ProvideSettingsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, settingsRepoProvider);
  }

  // Bypasses the providers when the caller already holds the four values; the null check on the
  // module's result still applies.
  public static SettingsFragmentViewModel provideSettingsViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      SettingsRepo settingsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(schedulerProvider, compositeDisposable, networkHelper, settingsRepo));
  }
}
