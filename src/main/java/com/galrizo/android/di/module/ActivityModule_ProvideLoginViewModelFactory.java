/*
 * Each call to get() asks the four providers for one value apiece and passes them to
 * ActivityModule.provideLoginViewModel, then null-checks the result. The static
 * provideLoginViewModel offers that module call and check to callers that hold ready values.
 * Because nothing is stored between calls, each get() leads to a separate module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.LoginRepo;
import com.galrizo.android.ui.login.LoginViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a LoginViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  // Stored by reference; each get() calls back into this same module, sharing any state it keeps.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  public ActivityModule_ProvideLoginViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LoginRepo> loginRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Lookup order follows Java's left-to-right argument evaluation: scheduler,
    // CompositeDisposable, network helper, then login repo. If one throws, the rest are skipped
    // and no view model is made.
    return provideLoginViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), loginRepoProvider.get());
  }

  public static ActivityModule_ProvideLoginViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LoginRepo> loginRepoProvider) {
    // Stores the module and providers; none is called here.
    return new ActivityModule_ProvideLoginViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, loginRepoProvider);
  }

  public static LoginViewModel provideLoginViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      LoginRepo loginRepo) {
    // Returns the module's view model as is, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(schedulerProvider, compositeDisposable, networkHelper, loginRepo));
  }
}
