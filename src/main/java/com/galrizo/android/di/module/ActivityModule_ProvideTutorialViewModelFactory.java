/*
 * Builds the tutorial view model from four provider lookups made at get() time, passed to
 * ActivityModule.provideTutorialViewModel and then null-checked. The static
 * provideTutorialViewModel runs the module call and check alone, for callers with ready values. No
 * result is cached, so each get() means a fresh module call.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.TutorialRepo;
import com.galrizo.android.ui.tutorial.TutorialViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a TutorialViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideTutorialViewModelFactory implements Factory<TutorialViewModel> {
  // Held by reference, so this one module instance serves every build and shares its state among
  // them.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<TutorialRepo> tutorialRepoProvider;

  public ActivityModule_ProvideTutorialViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TutorialRepo> tutorialRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.tutorialRepoProvider = tutorialRepoProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Lookups run left to right, ending with the tutorial repo provider; if an earlier provider
    // throws, that lookup and the module call never happen.
    return provideTutorialViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), tutorialRepoProvider.get());
  }

  public static ActivityModule_ProvideTutorialViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<TutorialRepo> tutorialRepoProvider) {
    // Keeps the module and providers exactly as the constructor would, calling none of them.
    return new ActivityModule_ProvideTutorialViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, tutorialRepoProvider);
  }

  public static TutorialViewModel provideTutorialViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      TutorialRepo tutorialRepo) {
    // Returns the module's value unchanged unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialViewModel(schedulerProvider, compositeDisposable, networkHelper, tutorialRepo));
  }
}
