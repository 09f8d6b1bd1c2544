/*
 * Every get() takes one value each from the scheduler, CompositeDisposable, network helper and web
 * page repo providers, passes them to ActivityModule.provideWebPageViewModel, and null-checks the
 * result before returning it. The static provideWebPageViewModel does the module call and check
 * for callers that already hold the values. No instance is kept, so each get() goes to the module
 * again.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.WebPageRepo;
import com.galrizo.android.ui.web_pages.WebPageViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a WebPageViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideWebPageViewModelFactory implements Factory<WebPageViewModel> {
  // One module object shared by all get() calls; any state it holds carries from build to build.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<WebPageRepo> webPageRepoProvider;

  public ActivityModule_ProvideWebPageViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<WebPageRepo> webPageRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.webPageRepoProvider = webPageRepoProvider;
  }

  @Override
  public WebPageViewModel get() {
    // Java's left-to-right evaluation asks the scheduler provider first and the web page repo
    // provider last; an exception anywhere earlier leaves the later providers and the module
    // uncalled.
    return provideWebPageViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), webPageRepoProvider.get());
  }

  public static ActivityModule_ProvideWebPageViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<WebPageRepo> webPageRepoProvider) {
    // Equivalent to the constructor; the providers are stored and left unresolved.
    return new ActivityModule_ProvideWebPageViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, webPageRepoProvider);
  }

  public static WebPageViewModel provideWebPageViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      WebPageRepo webPageRepo) {
    // Throws NullPointerException if the module hands back null, so the caller always gets a view
    // model or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWebPageViewModel(schedulerProvider, compositeDisposable, networkHelper, webPageRepo));
  }
}
