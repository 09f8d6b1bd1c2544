/*
 * Assembles the MFA view model on demand: get() draws one value from each of four providers and
 * hands them to ActivityModule.provideMfaAuthModel. The result is null-checked before it reaches
 * the caller. The static provideMfaAuthModel does the same with plain values, and no instance is
 * kept between calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.MFAAuthRepo;
import com.galrizo.android.ui.mfa_authentication.MFAAuthViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a MFAAuthViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideMfaAuthModelFactory implements Factory<MFAAuthViewModel> {
  // Referenced, not copied, so each get() calls back into this one module and shares its state.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<MFAAuthRepo> mfaAuthRepoProvider;

  public ActivityModule_ProvideMfaAuthModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MFAAuthRepo> mfaAuthRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.mfaAuthRepoProvider = mfaAuthRepoProvider;
  }

  @Override
  public MFAAuthViewModel get() {
    // Left-to-right argument evaluation means the scheduler provider goes first and the MFA repo
    // provider last. An exception in, say, the network helper provider stops the repo lookup and
    // the module call.
    return provideMfaAuthModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), mfaAuthRepoProvider.get());
  }

  public static ActivityModule_ProvideMfaAuthModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<MFAAuthRepo> mfaAuthRepoProvider) {
    // Stores its arguments just as the constructor does, calling none of the providers.
    return new ActivityModule_ProvideMfaAuthModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, mfaAuthRepoProvider);
  }

  public static MFAAuthViewModel provideMfaAuthModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      MFAAuthRepo mfaAuthRepo) {
    // If the module returns null, a NullPointerException is thrown here, so a caller never sees a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideMfaAuthModel(schedulerProvider, compositeDisposable, networkHelper, mfaAuthRepo));
  }
}
