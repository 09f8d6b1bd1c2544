/*
 * Produces CreateAssetItemViewModel objects from providers of a SchedulerProvider, a
 * CompositeDisposable and a NetworkHelper. create and the constructor only store the three
 * providers; get() then pulls one value from each, in constructor-argument order, and passes them
 * to newInstance, which runs the view model's constructor.
 */
package com.galrizo.android.ui.create_asset.asset_create_form;

import com.galrizo.android.utils.network.NetworkHelper;
import com.galrizo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateAssetItemViewModel_Factory implements Factory<CreateAssetItemViewModel> {
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    public CreateAssetItemViewModel_Factory(Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider,
                                            Provider<NetworkHelper> networkHelperProvider) {
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public CreateAssetItemViewModel get() {
        // Each call builds a new view model and asks every provider again, so two calls get
        // separate CompositeDisposable objects only if that provider itself returns new ones.
        return newInstance(schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get());
    }

    public static CreateAssetItemViewModel_Factory create(
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<NetworkHelper> networkHelperProvider) {
        return new CreateAssetItemViewModel_Factory(schedulerProvider, compositeDisposableProvider, networkHelperProvider);
    }

    /**
     * Lets a caller that already has the three values build a view model without any providers.
     */
    public static CreateAssetItemViewModel newInstance(SchedulerProvider schedulerProvider,
                                                       CompositeDisposable compositeDisposable,
                                                       NetworkHelper networkHelper) {
        return new CreateAssetItemViewModel(schedulerProvider, compositeDisposable, networkHelper);
    }
}
