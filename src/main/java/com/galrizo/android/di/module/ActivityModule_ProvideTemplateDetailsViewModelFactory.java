/*
 * Supplies TemplateDetailsViewModel objects to Dagger through
 * ActivityModule.provideTemplateDetailsViewModel. The factory holds the module plus providers for
 * the scheduler, composite disposable, network helper and a TemplateRepo. Each get() resolves
 * those in that order and delegates to the static provide method. The static method makes the
 * module call and fails on null. The TemplateRepo arrives through a provider named
 * assetListRepoProvider.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.TemplateRepo;
import com.galrizo.android.ui.inspection.template.details.viewModel.TemplateDetailsViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideTemplateDetailsViewModelFactory implements Factory<TemplateDetailsViewModel> {
  // Module that constructs the template details view model.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Supplies the TemplateRepo passed as the fourth argument of the module method.
  private final Provider<TemplateRepo> assetListRepoProvider;

  public ActivityModule_ProvideTemplateDetailsViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> assetListRepoProvider) {
    // Only records the module and providers; nothing is resolved here.
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.assetListRepoProvider = assetListRepoProvider;
  }

  @Override
  public TemplateDetailsViewModel get() {
    // All four providers are asked again on each call, and no view model is kept, so reuse between
    // calls depends on how the providers are scoped.
    return provideTemplateDetailsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetListRepoProvider.get());
  }

  // Static creation path equivalent to the constructor.
  public static ActivityModule_ProvideTemplateDetailsViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> assetListRepoProvider) {
    return new ActivityModule_ProvideTemplateDetailsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetListRepoProvider);
  }

  public static TemplateDetailsViewModel provideTemplateDetailsViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, TemplateRepo assetListRepo) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateDetailsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo));
  }
}
