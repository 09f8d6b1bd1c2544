/*
 * Dagger factory for AddMobileNumberViewModel. It keeps providers for the scheduler provider,
 * composite disposable, network helper and MFAAuthRepo, and on each get() takes one value from
 * each and passes them to ActivityModule. No result is cached, so each get() resolves the
 * dependencies again and makes a new call to the module.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.MFAAuthRepo;
import com.galrizo.android.ui.add_mobile_number.AddMobileNumberViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddMobileViewModelFactory implements Factory<AddMobileNumberViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<MFAAuthRepo> mfaAuthRepoProvider;

  public ActivityModule_ProvideAddMobileViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<MFAAuthRepo> mfaAuthRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.mfaAuthRepoProvider = mfaAuthRepoProvider;
  }

  @Override
  public AddMobileNumberViewModel get() {
    // Providers are read in the order the module method takes them, and the last one read is the
    // MFA repository.
    return provideAddMobileViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), mfaAuthRepoProvider.get());
  }

  public static ActivityModule_ProvideAddMobileViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<MFAAuthRepo> mfaAuthRepoProvider) {
    return new ActivityModule_ProvideAddMobileViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, mfaAuthRepoProvider);
  }

  /**
   * Can be used directly with ready values, skipping the provider fields.
   */
  public static AddMobileNumberViewModel provideAddMobileViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, MFAAuthRepo mfaAuthRepo) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMobileViewModel(schedulerProvider, compositeDisposable, networkHelper, mfaAuthRepo));
  }
}
