/*
 * Supplies AssignViewModel objects to Dagger. The constructor keeps one ActivityModule and four
 * providers. Each get() pulls a SchedulerProvider, a CompositeDisposable, a NetworkHelper and an
 * AssetListRepo from those providers and passes the four to the module's provideAssignViewModel.
 * The static create builds the factory. The static provideAssignViewModel does the module call and
 * null check for callers that already hold the arguments. Nothing is cached here, so every get()
 * reaches the module method again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.AssetListRepo;
import com.galrizo.android.ui.inspection.assign.AssignViewModel;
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
public final class ActivityModule_ProvideAssignViewModelFactory implements Factory<AssignViewModel> {
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<AssetListRepo> assetListRepoProvider;

  // Keeps the module and the providers as passed, with no null check. A null one fails only when
  // get() uses it.
  public ActivityModule_ProvideAssignViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<AssetListRepo> assetListRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.assetListRepoProvider = assetListRepoProvider;
  }

  @Override
  public AssignViewModel get() {
    // Each provider is asked once per call, in parameter order. Their own scoping decides whether
    // repeated calls share objects.
    return provideAssignViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetListRepoProvider.get());
  }

  public static ActivityModule_ProvideAssignViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<AssetListRepo> assetListRepoProvider) {
    return new ActivityModule_ProvideAssignViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetListRepoProvider);
  }

  public static AssignViewModel provideAssignViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, AssetListRepo assetListRepo) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if it is null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo));
  }
}
