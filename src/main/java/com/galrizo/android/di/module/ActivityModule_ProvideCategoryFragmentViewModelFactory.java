/*
 * Builds CategoryViewModel objects for Dagger by delegating to
 * ActivityModule.provideCategoryFragmentViewModel. The constructor stores the module plus
 * providers for the SchedulerProvider, CompositeDisposable, NetworkHelper and CategoryRepo. get()
 * draws one value from each provider and forwards them. The static
 * provideCategoryFragmentViewModel makes that same module call, with a null check, when the four
 * values are already at hand. The static create is the usual way to obtain a factory. No instance
 * is kept, so each repeated get() calls the module.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.CategoryRepo;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel;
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
public final class ActivityModule_ProvideCategoryFragmentViewModelFactory implements Factory<CategoryViewModel> {
  // The module instance used by every get(). It is final, so a factory is bound to one module for
  // its whole life.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  public ActivityModule_ProvideCategoryFragmentViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CategoryRepo> categoryRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.categoryRepoProvider = categoryRepoProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The four provider reads happen left to right before the module is called, so a provider that
    // throws stops construction before the module runs.
    return provideCategoryFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), categoryRepoProvider.get());
  }

  public static ActivityModule_ProvideCategoryFragmentViewModelFactory create(
      ActivityModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CategoryRepo> categoryRepoProvider) {
    return new ActivityModule_ProvideCategoryFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, categoryRepoProvider);
  }

  public static CategoryViewModel provideCategoryFragmentViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, CategoryRepo categoryRepo) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // CategoryViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, categoryRepo));
  }
}
