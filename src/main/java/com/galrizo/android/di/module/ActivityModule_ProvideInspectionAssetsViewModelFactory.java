/*
 * On every get() this factory resolves its four providers, calls
 * ActivityModule.provideInspectionAssetsViewModel with the results, and returns the view model
 * after a null check. The static provideInspectionAssetsViewModel makes the same module call
 * without providers, for callers holding ready values. No instance is kept between calls, so each
 * get() builds afresh from whatever the providers return at that moment.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.AssetListRepo;
import com.galrizo.android.ui.inspection.asset.InspectionAssetsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a InspectionAssetsViewModel from the ActivityModule and four providers. Dependencies
 * stay unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideInspectionAssetsViewModelFactory implements Factory<InspectionAssetsViewModel> {
  // The same module object serves every get(), so any state it holds carries over between builds.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<AssetListRepo> assetListRepoProvider;

  public ActivityModule_ProvideInspectionAssetsViewModelFactory(ActivityModule module,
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
  public InspectionAssetsViewModel get() {
    // Arguments are evaluated left to right: scheduler, then CompositeDisposable, then network
    // helper, then asset list repo. A provider that throws stops the later ones from being asked
    // and the module from being called.
    return provideInspectionAssetsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetListRepoProvider.get());
  }

  public static ActivityModule_ProvideInspectionAssetsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetListRepo> assetListRepoProvider) {
    // Only stores the module and providers; no provider is called until get().
    return new ActivityModule_ProvideInspectionAssetsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetListRepoProvider);
  }

  public static InspectionAssetsViewModel provideInspectionAssetsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      AssetListRepo assetListRepo) {
    // Passes the module's result through unchanged unless it is null, in which case a
    // NullPointerException is thrown instead of a null view model being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAssetsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo));
  }
}
