/*
 * Produces ChangePasswordViewModel objects for Dagger. It keeps one ActivityModule and providers
 * for a SchedulerProvider, a CompositeDisposable, a NetworkHelper and a ChangePasswordRepo. On
 * get() it reads each provider once and hands the values to the module's
 * provideChangePasswordViewModel, whose result must not be null. The static create wraps the
 * constructor. The static provideChangePasswordViewModel exposes the module call and null check
 * without providers. No result is stored, so each get() goes back to the module.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.ChangePasswordRepo;
import com.galrizo.android.ui.change_password.ChangePasswordViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ChangePasswordRepo> changePasswordRepoProvider;

  // Only assigns fields. The providers are not read here, so their values are obtained at each
  // get().
  public ActivityModule_ProvideChangePasswordViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ChangePasswordRepo> changePasswordRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.changePasswordRepoProvider = changePasswordRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The argument order must match the module method's parameters: scheduler, disposable
    // container, network helper, repository.
    return provideChangePasswordViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), changePasswordRepoProvider.get());
  }

  // Does the same as calling the constructor, as a static entry point so callers need not use new.
  public static ActivityModule_ProvideChangePasswordViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ChangePasswordRepo> changePasswordRepoProvider) {
    return new ActivityModule_ProvideChangePasswordViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, changePasswordRepoProvider);
  }

  public static ChangePasswordViewModel provideChangePasswordViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, ChangePasswordRepo changePasswordRepo) {
    // Throws NullPointerException when the module hands back null, so a ChangePasswordViewModel
    // returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordViewModel(schedulerProvider, compositeDisposable, networkHelper, changePasswordRepo));
  }
}
