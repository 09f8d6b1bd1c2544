/*
 * Produces an AssetsViewModel when asked: providers for scheduler, CompositeDisposable,
 * NetworkHelper and AssetListRepo are stored at construction and read only inside get(), and their
 * values go with the module to provideAssetFragmentViewModel. A null from the module becomes a
 * NullPointerException. Every call repeats all four lookups and the module call, since nothing is
 * kept between calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.AssetListRepo;
import com.galrizo.android.ui.home.fragment.assets.AssetsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a AssetsViewModel from the FragmentModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideAssetFragmentViewModelFactory implements Factory<AssetsViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Supplies the AssetListRepo, the last argument given to the module.
  private final Provider<AssetListRepo> assetListRepoProvider;

  public FragmentModule_ProvideAssetFragmentViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetListRepo> assetListRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.assetListRepoProvider = assetListRepoProvider;
  }

  @Override
  public AssetsViewModel get() {
    // Java evaluates these arguments in order, so the scheduler is resolved first and the
    // AssetListRepo last; an exception from any provider stops the rest, and the module is never
    // reached.
    return provideAssetFragmentViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetListRepoProvider.get());
  }

  public static FragmentModule_ProvideAssetFragmentViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetListRepo> assetListRepoProvider) {
    // Only wraps the constructor; none of the five arguments is checked for null here.
    return new FragmentModule_ProvideAssetFragmentViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetListRepoProvider);
  }

  // Callable with values already in hand, bypassing the providers; the four values are passed
  // straight through in the same order.
  public static AssetsViewModel provideAssetFragmentViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      AssetListRepo assetListRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetFragmentViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo));
  }
}
