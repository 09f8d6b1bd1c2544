/*
 * Each get() pulls one value from each provider, hands them to
 * ActivityModule.provideGroupTemplateViewModel, and null-checks what the module returns. The
 * static provideGroupTemplateViewModel runs the same module call and check for callers that
 * already hold plain values. Nothing is cached in this class, so two get() calls mean two module
 * calls and two rounds of provider lookups.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.TemplateRepo;
import com.galrizo.android.ui.inspection.template.viewModel.GroupTemplateViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a GroupTemplateViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideGroupTemplateViewModelFactory implements Factory<GroupTemplateViewModel> {
  // Held by reference, so every get() calls back into this same module object and shares any state
  // it keeps.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<TemplateRepo> templateRepoProvider;

  public ActivityModule_ProvideGroupTemplateViewModelFactory(ActivityModule module,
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
  public GroupTemplateViewModel get() {
    // Java evaluates arguments left to right, so the scheduler provider is asked first and the
    // template repo provider last. If, say, the network helper provider throws, the repo provider
    // is never reached and no view model is built.
    return provideGroupTemplateViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), templateRepoProvider.get());
  }

  public static ActivityModule_ProvideGroupTemplateViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TemplateRepo> templateRepoProvider) {
    // Does the same as the constructor: it stores the providers without calling any of them.
    return new ActivityModule_ProvideGroupTemplateViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, templateRepoProvider);
  }

  public static GroupTemplateViewModel provideGroupTemplateViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      TemplateRepo templateRepo) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException if the module returned null, so a caller never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupTemplateViewModel(schedulerProvider, compositeDisposable, networkHelper, templateRepo));
  }
}
