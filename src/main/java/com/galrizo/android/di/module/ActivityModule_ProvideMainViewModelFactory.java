/*
 * get() pulls a scheduler provider, a CompositeDisposable, a network helper and a home repo from
 * their providers and passes them to ActivityModule.provideMainViewModel, whose result is
 * null-checked before being returned. The static provideMainViewModel runs that call and check
 * with values already in hand. Nothing is cached, so repeated get() calls each reach the module.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.HomeRepo;
import com.galrizo.android.ui.home.HomeViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a HomeViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideMainViewModelFactory implements Factory<HomeViewModel> {
  // The single module object every build goes through, so its state is shared by all get() calls.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  public ActivityModule_ProvideMainViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<HomeRepo> homeRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so the home repo provider is asked last; a failure in
    // any earlier provider leaves it uncalled and the module untouched.
    return provideMainViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), homeRepoProvider.get());
  }

  public static ActivityModule_ProvideMainViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<HomeRepo> homeRepoProvider) {
    // Equivalent to the constructor; the providers are kept but not called.
    return new ActivityModule_ProvideMainViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, homeRepoProvider);
  }

  public static HomeViewModel provideMainViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      HomeRepo homeRepo) {
    // Throws NullPointerException if the module returns null; otherwise the view model comes back
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(schedulerProvider, compositeDisposable, networkHelper, homeRepo));
  }
}
