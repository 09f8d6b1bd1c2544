/*
 * Creates a TemplateViewModel for each get(): providers for scheduler, CompositeDisposable,
 * NetworkHelper and TemplateRepo are kept from construction, resolved inside get(), and passed
 * with the module to provideTemplateViewModel through the static helper. A null view model from
 * the module triggers NullPointerException. All fields are final, so each call repeats the full
 * resolution and the module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.TemplateRepo;
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a TemplateViewModel from the FragmentModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentModule_ProvideTemplateViewModelFactory implements Factory<TemplateViewModel> {
  // Module that does the construction; it is reused across calls.
  private final FragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  // Provides the TemplateRepo that is handed to the module last.
  private final Provider<TemplateRepo> templateRepoProvider;

  public FragmentModule_ProvideTemplateViewModelFactory(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> templateRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.templateRepoProvider = templateRepoProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Evaluated in the written order, scheduler first; a provider that throws stops the remaining
    // lookups and the module call.
    return provideTemplateViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), templateRepoProvider.get());
  }

  public static FragmentModule_ProvideTemplateViewModelFactory create(FragmentModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> templateRepoProvider) {
    // Same as the constructor; the arguments are stored as given.
    return new FragmentModule_ProvideTemplateViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, templateRepoProvider);
  }

  // Static route to the module for values already resolved; the null check on the result still
  // applies.
  public static TemplateViewModel provideTemplateViewModel(FragmentModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      TemplateRepo templateRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo));
  }
}
