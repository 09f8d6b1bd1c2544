/*
 * Supplies ResetPasswordViewModel objects to Dagger through
 * ActivityModule.provideResetPasswordViewModel. The instance holds the module and providers for
 * the scheduler, composite disposable, network helper and ResetPasswordRepo. Each get() resolves
 * those four in argument order and delegates to the static provide method. The static method calls
 * the module and enforces a non-null result. The static method can also be called directly with
 * ready-made dependencies, and it gives the same null check.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.ResetPasswordRepo;
import com.galrizo.android.ui.reset_password.ResetPasswordViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  // Target of every provide call; the factory adds no logic around it beyond the null check.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ResetPasswordRepo> resetPasswordRepoProvider;

  public ActivityModule_ProvideResetPasswordViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    // Only stores the module and providers; nothing is fetched until get().
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.resetPasswordRepoProvider = resetPasswordRepoProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Dependencies are fetched fresh on each call, left to right. This factory keeps no view
    // model, so reuse across calls depends only on the providers' own scoping.
    return provideResetPasswordViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), resetPasswordRepoProvider.get());
  }

  // Same as the constructor, offered as a static factory.
  public static ActivityModule_ProvideResetPasswordViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ResetPasswordRepo> resetPasswordRepoProvider) {
    return new ActivityModule_ProvideResetPasswordViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, resetPasswordRepoProvider);
  }

  public static ResetPasswordViewModel provideResetPasswordViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, ResetPasswordRepo resetPasswordRepo) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordViewModel(schedulerProvider, compositeDisposable, networkHelper, resetPasswordRepo));
  }
}
