/*
 * Builds AssetsItemViewModel instances for Dagger. The constructor and create() store providers
 * for a SchedulerProvider, a CompositeDisposable and a NetworkHelper. get() queries all three and
 * passes the results, in that order, to newInstance, which calls the view model constructor.
 */
package com.galrizo.android.ui.home.fragment.assets;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetsItemViewModel_Factory implements Factory<AssetsItemViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public AssetsItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public AssetsItemViewModel get() {
    // Each call produces a new view model. Whether the three dependencies are shared between view
    // models depends on how the providers passed in are scoped.
    return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
  }

  public static AssetsItemViewModel_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new AssetsItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static AssetsItemViewModel newInstance(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, NetworkHelper networkHelper) {
    return new AssetsItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
  }
}
