/*
 * Produces ForgotPasswordViewModel objects for Dagger by delegating to
 * ActivityModule.provideForgotPasswordViewModel. At construction it stores the module and
 * providers for a SchedulerProvider, a CompositeDisposable, a NetworkHelper and a
 * ForgotPasswordRepo. get() reads each provider once and forwards the values, and the module's
 * result is null-checked before it is returned. create offers static construction. The static
 * provideForgotPasswordViewModel allows a direct call with the values in hand. Nothing is kept
 * between get() calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.ForgotPasswordRepo;
import com.galrizo.android.ui.forgot_password.ForgotPasswordViewModel;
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
public final class ActivityModule_ProvideForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ForgotPasswordRepo> forgotPasswordRepoProvider;

  // Fields are assigned as given with no validation. A null provider fails only on the first
  // get().
  public ActivityModule_ProvideForgotPasswordViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ForgotPasswordRepo> forgotPasswordRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.forgotPasswordRepoProvider = forgotPasswordRepoProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Provider values are evaluated left to right, all of them before the module call, so an
    // exception from one stops construction.
    return provideForgotPasswordViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), forgotPasswordRepoProvider.get());
  }

  public static ActivityModule_ProvideForgotPasswordViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ForgotPasswordRepo> forgotPasswordRepoProvider) {
    return new ActivityModule_ProvideForgotPasswordViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, forgotPasswordRepoProvider);
  }

  public static ForgotPasswordViewModel provideForgotPasswordViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, ForgotPasswordRepo forgotPasswordRepo) {
    // A null from the module throws NullPointerException, so a ForgotPasswordViewModel returned
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordViewModel(schedulerProvider, compositeDisposable, networkHelper, forgotPasswordRepo));
  }
}
