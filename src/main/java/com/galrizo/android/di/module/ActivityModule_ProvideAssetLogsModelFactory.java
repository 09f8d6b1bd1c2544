/*
 * Dagger factory for AssetLogsViewModel. It holds providers for the scheduler provider, composite
 * disposable, network helper and AssetLogsRepo, and on each get() pulls one value from each and
 * passes them to ActivityModule's provideAssetLogsModel(). Nothing is kept between calls, so every
 * get() resolves all four dependencies again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.AssetLogsRepo;
import com.galrizo.android.ui.create_asset.logs.AssetLogsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetLogsModelFactory implements Factory<AssetLogsViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<AssetLogsRepo> assetLogsRepoProvider;

  public ActivityModule_ProvideAssetLogsModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetLogsRepo> assetLogsRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.assetLogsRepoProvider = assetLogsRepoProvider;
  }

  @Override
  public AssetLogsViewModel get() {
    // The argument order must match the module method: scheduler provider, composite disposable,
    // network helper, repository.
    return provideAssetLogsModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetLogsRepoProvider.get());
  }

  public static ActivityModule_ProvideAssetLogsModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetLogsRepo> assetLogsRepoProvider) {
    return new ActivityModule_ProvideAssetLogsModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetLogsRepoProvider);
  }

  /**
   * Static entry point for callers that already have the four values and need no providers.
   */
  public static AssetLogsViewModel provideAssetLogsModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, AssetLogsRepo assetLogsRepo) {
    // Throws a NullPointerException if the module returns null, so a null view model never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetLogsModel(schedulerProvider, compositeDisposable, networkHelper, assetLogsRepo));
  }
}
