/*
 * Builds the logs view model on demand: get() takes one value from each of the four providers and
 * passes them, in declaration order, to ActivityModule.provideInspectionLogsModel. The result is
 * checked for null before it is returned. The static provideInspectionLogsModel does the module
 * call and check alone, and nothing is cached between calls.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.AssetLogsRepo;
import com.galrizo.android.ui.inspection.logs.InspectionLogsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a InspectionLogsViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideInspectionLogsModelFactory implements Factory<InspectionLogsViewModel> {
  // Kept as a reference; each build calls this one module instance, so its state is shared by
  // every get().
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<AssetLogsRepo> assetLogsRepoProvider;

  public ActivityModule_ProvideInspectionLogsModelFactory(ActivityModule module,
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
  public InspectionLogsViewModel get() {
    // Left-to-right argument evaluation fixes the lookup order: scheduler first, asset logs repo
    // last. If the CompositeDisposable provider throws, the network helper and repo providers are
    // never called.
    return provideInspectionLogsModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetLogsRepoProvider.get());
  }

  public static ActivityModule_ProvideInspectionLogsModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<AssetLogsRepo> assetLogsRepoProvider) {
    // Stores the arguments exactly as the constructor does and calls no provider.
    return new ActivityModule_ProvideInspectionLogsModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetLogsRepoProvider);
  }

  public static InspectionLogsViewModel provideInspectionLogsModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      AssetLogsRepo assetLogsRepo) {
    // Throws NullPointerException when the module returns null; any other value comes back as it
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionLogsModel(schedulerProvider, compositeDisposable, networkHelper, assetLogsRepo));
  }
}
