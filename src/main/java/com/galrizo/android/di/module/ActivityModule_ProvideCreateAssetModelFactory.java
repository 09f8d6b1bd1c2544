/*
 * Supplies CreateAssetViewModel objects to Dagger. The factory holds an ActivityModule and
 * providers for a SchedulerProvider, a CompositeDisposable, a NetworkHelper and a
 * CreateAssetFormRepo. get() reads each provider once, calls the module's provideCreateAssetModel
 * with those values and returns the result after a null check. The static create builds a factory.
 * The static provideCreateAssetModel repeats the module call and check for callers with the values
 * already in hand. No instance is held between calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.CreateAssetFormRepo;
import com.galrizo.android.ui.create_asset.asset_create_form.CreateAssetViewModel;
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
public final class ActivityModule_ProvideCreateAssetModelFactory implements Factory<CreateAssetViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Supplies the CreateAssetFormRepo argument, the only dependency that differs from the other
  // view-model factories in this package.
  private final Provider<CreateAssetFormRepo> createAssetFormRepoProvider;

  public ActivityModule_ProvideCreateAssetModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CreateAssetFormRepo> createAssetFormRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.createAssetFormRepoProvider = createAssetFormRepoProvider;
  }

  @Override
  public CreateAssetViewModel get() {
    // All four values are taken before the module is entered, so a failing provider leaves the
    // module uncalled.
    return provideCreateAssetModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), createAssetFormRepoProvider.get());
  }

  public static ActivityModule_ProvideCreateAssetModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CreateAssetFormRepo> createAssetFormRepoProvider) {
    return new ActivityModule_ProvideCreateAssetModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, createAssetFormRepoProvider);
  }

  public static CreateAssetViewModel provideCreateAssetModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, CreateAssetFormRepo createAssetFormRepo) {
    // Throws NullPointerException on a null module result instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAssetModel(schedulerProvider, compositeDisposable, networkHelper, createAssetFormRepo));
  }
}
