/*
 * Builds OrganizationItemViewModel objects from a scheduler provider, a network helper and a
 * composite disposable. create() stores the three providers. Each get() pulls one value from every
 * provider and hands them to newInstance, which calls the view model's constructor in that same
 * order.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.organization;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrganizationItemViewModel_Factory implements Factory<OrganizationItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OrganizationItemViewModel_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OrganizationItemViewModel get() {
    // Every provider is queried again on each call, so whether two item view models share a
    // scheduler, helper or disposable depends on how each provider is bound, not on this factory.
    return newInstance(
        schedulerProvider.get(),
        networkHelperProvider.get(),
        compositeDisposableProvider.get());
  }

  public static OrganizationItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Building the factory only stores the providers and does not call any of them.
    return new OrganizationItemViewModel_Factory(
        schedulerProvider, networkHelperProvider, compositeDisposableProvider);
  }

  public static OrganizationItemViewModel newInstance(
      SchedulerProvider schedulerProvider,
      NetworkHelper networkHelper,
      CompositeDisposable compositeDisposable) {
    // Lets a caller construct the view model from instances it already holds, bypassing the
    // providers.
    return new OrganizationItemViewModel(schedulerProvider, networkHelper, compositeDisposable);
  }
}
