/*
 * Supplies OTPVerificationViewModel objects to Dagger by forwarding to
 * ActivityModule.provideOTPVerificationViewModel. The constructor, or create, only stores the
 * module and four providers. Each get() pulls a SchedulerProvider, CompositeDisposable,
 * NetworkHelper and OTPVerificationRepo from those providers, in that order, and passes them with
 * the module to the static provide method. That static method makes the module call and rejects a
 * null result, so callers that skip the factory instance get the same check.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.OTPVerificationRepo;
import com.galrizo.android.ui.otp_verification.OTPVerificationViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideOTPVerificationViewModelFactory implements Factory<OTPVerificationViewModel> {
  // The module whose provide method builds the view model; it is kept so get() can call it each
  // time.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<OTPVerificationRepo> otpVerificationRepoProvider;

  // Only stores its arguments and calls no provider, so dependencies are resolved when get() runs,
  // not at construction.
  public ActivityModule_ProvideOTPVerificationViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<OTPVerificationRepo> otpVerificationRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.otpVerificationRepoProvider = otpVerificationRepoProvider;
  }

  @Override
  public OTPVerificationViewModel get() {
    // The factory caches nothing, so every call asks all four providers again. Whether repeated
    // calls share a scheduler, disposable container or repo depends on how those providers are
    // scoped.
    return provideOTPVerificationViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), otpVerificationRepoProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static ActivityModule_ProvideOTPVerificationViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<OTPVerificationRepo> otpVerificationRepoProvider) {
    return new ActivityModule_ProvideOTPVerificationViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, otpVerificationRepoProvider);
  }

  public static OTPVerificationViewModel provideOTPVerificationViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, OTPVerificationRepo otpVerificationRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOTPVerificationViewModel(schedulerProvider, compositeDisposable, networkHelper, otpVerificationRepo));
  }
}
