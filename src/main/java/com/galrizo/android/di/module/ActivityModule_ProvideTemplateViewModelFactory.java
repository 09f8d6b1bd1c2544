/*
 * Supplies TemplateViewModel objects to Dagger through ActivityModule.provideTemplateViewModel.
 * The module and providers for the scheduler, composite disposable, network helper and
 * TemplateRepo are captured at construction. Each get() resolves them in that order and calls the
 * static provide method. The static method invokes the module and refuses a null result. The same
 * repository type also backs the template details factory, but each factory draws it from its own
 * provider.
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

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideTemplateViewModelFactory implements Factory<TemplateViewModel> {
  // Module whose provideTemplateViewModel method performs the construction.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<TemplateRepo> templateRepoProvider;

  public ActivityModule_ProvideTemplateViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> templateRepoProvider) {
    // Stores references only; providers are first called in get().
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.templateRepoProvider = templateRepoProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Fresh lookups on each call with no caching here. Shared objects across calls come only from
    // the scoping of the providers supplied.
    return provideTemplateViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), templateRepoProvider.get());
  }

  // Static equivalent of the constructor.
  public static ActivityModule_ProvideTemplateViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> templateRepoProvider) {
    return new ActivityModule_ProvideTemplateViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, templateRepoProvider);
  }

  public static TemplateViewModel provideTemplateViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper, TemplateRepo templateRepo) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo));
  }
}
