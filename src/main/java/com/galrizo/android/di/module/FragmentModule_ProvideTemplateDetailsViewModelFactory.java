/*
 * Builds a TemplateDetailsViewModel when get() is called: the constructor stores the module and
 * four providers, get() resolves scheduler, CompositeDisposable, NetworkHelper and TemplateRepo,
 * and the static helper passes them to the module's provideTemplateDetailsViewModel. A null result
 * from the module becomes a NullPointerException. Nothing is cached, so each call repeats all
 * lookups and the module call.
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

/**
 * Builds a TemplateDetailsViewModel from the FragmentModule and four providers. Dependencies
 * stay unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideTemplateDetailsViewModelFactory implements Factory<TemplateDetailsViewModel> {
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Yields the TemplateRepo that is passed to the module as the fourth value.
  private final Provider<TemplateRepo> assetListRepoProvider;

  public FragmentModule_ProvideTemplateDetailsViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> assetListRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.assetListRepoProvider = assetListRepoProvider;
  }

  @Override
  public TemplateDetailsViewModel get() {
    // Arguments are resolved left to right; if the TemplateRepo provider throws, the other three
    // values have already been fetched but the module is never called.
    return provideTemplateDetailsViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), assetListRepoProvider.get());
  }

  public static FragmentModule_ProvideTemplateDetailsViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> assetListRepoProvider) {
    // Wraps the constructor without checking any of its arguments.
    return new FragmentModule_ProvideTemplateDetailsViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, assetListRepoProvider);
  }

  // Lets callers with resolved values call the module directly; the TemplateRepo parameter is
  // forwarded unchanged as the last argument.
  public static TemplateDetailsViewModel provideTemplateDetailsViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      TemplateRepo assetListRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateDetailsViewModel(schedulerProvider, compositeDisposable, networkHelper, assetListRepo));
  }
}
