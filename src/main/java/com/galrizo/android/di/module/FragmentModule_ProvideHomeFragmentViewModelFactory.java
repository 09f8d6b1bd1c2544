/*
 * Supplies the HomeViewModel from the ui.home.fragment.home package by passing a scheduler source,
 * a disposable container, a network helper and a HomeRepo into
 * FragmentModule.provideHomeFragmentViewModel. Dependencies stay wrapped as Providers until get()
 * is called, so building this factory constructs nothing. Both get() and the static helper route
 * the module's result through a non-null check before returning it.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.HomeRepo;
import com.galrizo.android.ui.home.fragment.home.HomeViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideHomeFragmentViewModelFactory
    implements Factory<HomeViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Same repository type the MainViewModel factory pulls, but here it feeds a different
   * HomeViewModel class.
   */
  private final Provider<HomeRepo> homeRepoProvider;

  public FragmentModule_ProvideHomeFragmentViewModelFactory(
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
    // Every call reads each provider afresh and builds through the module again. No instance is
    // memoised, so repeated injection yields whatever the providers' scoping allows.
    return provideHomeFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), homeRepoProvider.get());
  }

  /**
   * Thin static entry point that only forwards to the constructor.
   */
  public static FragmentModule_ProvideHomeFragmentViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<HomeRepo> homeRepoProvider) {
    return new FragmentModule_ProvideHomeFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, homeRepoProvider);
  }

  /**
   * Usable directly with concrete arguments, skipping the providers entirely; get() is one caller
   * of it.
   */
  public static HomeViewModel provideHomeFragmentViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      HomeRepo homeRepo) {
    // A null from the module raises a NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, homeRepo));
  }
}
