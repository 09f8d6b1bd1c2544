/*
 * Fills the injected fields of a CreateAssetItemSelectionViewHolder from three providers: a
 * CreateAssetItemViewModel, a LifecycleRegistry and a CreateAssetSelectionAdapter. injectMembers
 * sets the view model and then the lifecycle registry through static methods on
 * BaseItemViewHolder_MembersInjector, and last the adapter through injectAdapter.
 */
package com.galrizo.android.ui.create_asset.asset_create_form;

import androidx.lifecycle.LifecycleRegistry;

import com.galrizo.android.ui.base.BaseItemViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAssetItemSelectionViewHolder_MembersInjector implements MembersInjector<CreateAssetItemSelectionViewHolder> {
    private final Provider<CreateAssetItemViewModel> viewModelProvider;

    private final Provider<LifecycleRegistry> lifecycleRegistryProvider;

    private final Provider<CreateAssetSelectionAdapter> adapterProvider;

    public CreateAssetItemSelectionViewHolder_MembersInjector(
            Provider<CreateAssetItemViewModel> viewModelProvider,
            Provider<LifecycleRegistry> lifecycleRegistryProvider,
            Provider<CreateAssetSelectionAdapter> adapterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.lifecycleRegistryProvider = lifecycleRegistryProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<CreateAssetItemSelectionViewHolder> create(
            Provider<CreateAssetItemViewModel> viewModelProvider,
            Provider<LifecycleRegistry> lifecycleRegistryProvider,
            Provider<CreateAssetSelectionAdapter> adapterProvider) {
        return new CreateAssetItemSelectionViewHolder_MembersInjector(viewModelProvider, lifecycleRegistryProvider, adapterProvider);
    }

    @Override
    public void injectMembers(CreateAssetItemSelectionViewHolder instance) {
        // The first two values are handed to BaseItemViewHolder_MembersInjector's static methods
        // rather than set here; each provider's get() runs once per injectMembers call, so a
        // holder gets whatever instance that provider's scope yields.
        BaseItemViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, lifecycleRegistryProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectAdapter(CreateAssetItemSelectionViewHolder instance,
                                     CreateAssetSelectionAdapter adapter) {
        // Public and static so a caller holding an adapter can set the field without this injector
        // or its providers.
        instance.adapter = adapter;
    }
}
