/*
 * Fills the two injected fields of CreateAssetActivity: the view model it inherits from
 * BaseActivity and its CreateAssetFormAdapter. injectMembers sets the view model through
 * BaseActivity_MembersInjector.injectViewModel, then the adapter through the local injectAdapter,
 * asking each provider once per call.
 */
package com.galrizo.android.ui.create_asset.asset_create_form;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAssetActivity_MembersInjector implements MembersInjector<CreateAssetActivity> {
    private final Provider<CreateAssetViewModel> viewModelProvider;

    private final Provider<CreateAssetFormAdapter> adapterProvider;

    public CreateAssetActivity_MembersInjector(Provider<CreateAssetViewModel> viewModelProvider,
                                               Provider<CreateAssetFormAdapter> adapterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CreateAssetActivity> create(
            Provider<CreateAssetViewModel> viewModelProvider,
            Provider<CreateAssetFormAdapter> adapterProvider) {
        return new CreateAssetActivity_MembersInjector(viewModelProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CreateAssetActivity instance) {
        // Reuses the base injector's static setter for the field declared on BaseActivity, here
        // with a CreateAssetViewModel; it runs before the adapter is set.
        BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Public and static so a caller holding an adapter can set the field without building this
     * injector.
     */
    public static void injectAdapter(CreateAssetActivity instance, CreateAssetFormAdapter adapter) {
        instance.adapter = adapter;
    }
}
