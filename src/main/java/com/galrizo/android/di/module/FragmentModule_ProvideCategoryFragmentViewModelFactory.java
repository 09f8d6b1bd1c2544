/*
 * Supplies a CategoryViewModel for injection by handing a scheduler source, a CompositeDisposable,
 * a NetworkHelper and a CategoryRepo to FragmentModule.provideCategoryFragmentViewModel. The
 * instance form holds the module and one Provider per dependency and resolves them only when get()
 * runs. The static provide method does the same job with values already in hand. Both paths end in
 * the same non-null check, so a module method that returns null fails at injection time rather
 * than later inside the fragment.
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

@SuppressWarnings("unchecked")
public final class FragmentModule_ProvideCategoryFragmentViewModelFactory
    implements Factory<CategoryViewModel> {
  /**
   * The module whose provide method does the real construction; this factory never builds the view
   * model itself.
   */
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  /**
   * Only stores references, so creating the factory triggers no dependency lookup and no view
   * model construction.
   */
  public FragmentModule_ProvideCategoryFragmentViewModelFactory(
      FragmentModule module,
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
    // Nothing is cached here: every call asks all four providers again, left to right in argument
    // order, then calls the module again. Whether callers end up sharing one view model depends on
    // how those providers and the module are scoped.
    return provideCategoryFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), categoryRepoProvider.get());
  }

  /**
   * A plain wrapper over the constructor that lets wiring code obtain the factory without calling
   * new.
   */
  public static FragmentModule_ProvideCategoryFragmentViewModelFactory create(
      FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CategoryRepo> categoryRepoProvider) {
    return new FragmentModule_ProvideCategoryFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, categoryRepoProvider);
  }

  public static CategoryViewModel provideCategoryFragmentViewModel(
      FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      CategoryRepo categoryRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it passes the same reference through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, categoryRepo));
  }
}
