/*
 * Supplies SplashViewModel objects to Dagger via ActivityModule.provideSplashViewModel. The module
 * and four providers are captured at construction. Each get() pulls a scheduler, composite
 * disposable, network helper and SplashRepo, in that order, and passes them to the static provide
 * method. The static method makes the module call and enforces a non-null result for every path.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.SplashRepo;
import com.galrizo.android.ui.splash.SplashViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  // Module that builds the splash view model from the supplied dependencies.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SplashRepo> splashRepoProvider;

  public ActivityModule_ProvideSplashViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<SplashRepo> splashRepoProvider) {
    // Stores the module and providers without calling any of them.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.splashRepoProvider = splashRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call fetches all four dependencies again and keeps none, so repeated calls reuse
    // objects only if the providers themselves return the same ones.
    return provideSplashViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), splashRepoProvider.get());
  }

  // Static alternative to the constructor with the same effect.
  public static ActivityModule_ProvideSplashViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<SplashRepo> splashRepoProvider) {
    return new ActivityModule_ProvideSplashViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, splashRepoProvider);
  }

  public static SplashViewModel provideSplashViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, SplashRepo splashRepo) {
    // Throws a NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepo));
  }
}
