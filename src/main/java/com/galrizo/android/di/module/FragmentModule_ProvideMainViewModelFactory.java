/*
 * Supplies the HomeViewModel from the ui.home package, not the one in ui.home.fragment.home, by
 * handing a scheduler source, a CompositeDisposable, a NetworkHelper and a HomeRepo to
 * FragmentModule.provideMainViewModel. Dependencies are held as Providers and resolved only inside
 * get(). Both get() and the static helper run the module's result through a non-null check.
 * Because the two factories share a simple class name but differ in package, the import decides
 * which view model this one builds.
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

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideMainViewModelFactory implements Factory<HomeViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Shares its repository type with the home fragment factory.
   */
  private final Provider<HomeRepo> homeRepoProvider;

  public FragmentModule_ProvideMainViewModelFactory(
      FragmentModule module,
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
    // Resolves each provider on every call and rebuilds through the module, so no single instance
    // is guaranteed across injections.
    return provideMainViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), homeRepoProvider.get());
  }

  /**
   * Forwards straight to the constructor.
   */
  public static FragmentModule_ProvideMainViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<HomeRepo> homeRepoProvider) {
    return new FragmentModule_ProvideMainViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, homeRepoProvider);
  }

  public static HomeViewModel provideMainViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      HomeRepo homeRepo) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(schedulerProvider, compositeDisposable, networkHelper, homeRepo));
  }
}
