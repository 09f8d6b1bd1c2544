/*
 * For each get(), the four providers are resolved and their values passed to
 * ActivityModule.provideNotificationViewModel, and the result is null-checked before being
 * returned. The static provideNotificationViewModel gives the same module call and check to
 * callers holding plain values. The factory keeps no built instance, so each get() asks the module
 * for a new build and repeats all provider lookups.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.data.repository.NotificationRepo;
import com.galrizo.android.ui.notification.NotificationViewModel;
import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a NotificationViewModel from the ActivityModule and four providers. Dependencies stay
 * unresolved until get() is called.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityModule_ProvideNotificationViewModelFactory implements Factory<NotificationViewModel> {
  // The same module object is used by every get(), so any state it holds is seen by each build.
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  public ActivityModule_ProvideNotificationViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationRepo> notificationRepoProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Java evaluates these arguments left to right: scheduler, CompositeDisposable, network
    // helper, then notification repo. If an earlier provider throws, the later ones and the module
    // are never called.
    return provideNotificationViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), notificationRepoProvider.get());
  }

  public static ActivityModule_ProvideNotificationViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<NotificationRepo> notificationRepoProvider) {
    // Does what the constructor does; no provider is asked for a value yet.
    return new ActivityModule_ProvideNotificationViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, notificationRepoProvider);
  }

  public static NotificationViewModel provideNotificationViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      NetworkHelper networkHelper,
      NotificationRepo notificationRepo) {
    // A null result from the module raises NullPointerException here; a non-null one is returned
    // as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationViewModel(schedulerProvider, compositeDisposable, networkHelper, notificationRepo));
  }
}
