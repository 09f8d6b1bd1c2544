/*
 * Builds EditAssetViewModel objects for Dagger by forwarding to
 * ActivityModule.provideEditAssetModel. The module and providers for a SchedulerProvider, a
 * CompositeDisposable, a NetworkHelper and an EditAssetRepo are fixed at construction. Each get()
 * reads one value from every provider, passes them to the module and returns the non-null result.
 * The static create gives construction, and the static provideEditAssetModel gives a direct,
 * provider-free call. No result is cached.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.EditAssetRepo;
import com.galrizo.android.ui.edit_asset.EditAssetViewModel;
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
public final class ActivityModule_ProvideEditAssetModelFactory implements Factory<EditAssetViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<EditAssetRepo> editAssetRepoProvider;

  // Stores references only. No provider is touched until get().
  public ActivityModule_ProvideEditAssetModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EditAssetRepo> editAssetRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.editAssetRepoProvider = editAssetRepoProvider;
  }

  @Override
  public EditAssetViewModel get() {
    // One read per provider per call. Whether the same objects recur across calls depends on how
    // those providers are scoped.
    return provideEditAssetModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), editAssetRepoProvider.get());
  }

  public static ActivityModule_ProvideEditAssetModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<EditAssetRepo> editAssetRepoProvider) {
    return new ActivityModule_ProvideEditAssetModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, editAssetRepoProvider);
  }

  public static EditAssetViewModel provideEditAssetModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, EditAssetRepo editAssetRepo) {
    // If the module returns null, NullPointerException is thrown rather than a null
    // EditAssetViewModel leaving this method.
    return Preconditions.checkNotNullFromProvides(instance.provideEditAssetModel(schedulerProvider, compositeDisposable, networkHelper, editAssetRepo));
  }
}
