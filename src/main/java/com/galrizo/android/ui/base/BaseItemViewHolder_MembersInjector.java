/*
 * Dagger members injector that sets the viewModel and lifecycleRegistry fields of a
 * BaseItemViewHolder. injectMembers asks each provider once per call, view model first and
 * registry second, and writes the values straight into the fields.
 */
package com.galrizo.android.ui.base;

import androidx.lifecycle.LifecycleRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseItemViewHolder_MembersInjector<T, VM extends BaseItemViewModel<T>>
        implements MembersInjector<BaseItemViewHolder<T, VM>> {
    /**
     * Asked once per injectMembers call; its scoping decides whether holders share a view model.
     */
    private final Provider<VM> viewModelProvider;

    /**
     * When the binding is ViewHolderScope-scoped, this yields the component's single registry.
     */
    private final Provider<LifecycleRegistry> lifecycleRegistryProvider;

    public BaseItemViewHolder_MembersInjector(Provider<VM> viewModelProvider,
                                              Provider<LifecycleRegistry> lifecycleRegistryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.lifecycleRegistryProvider = lifecycleRegistryProvider;
    }

    public static <T, VM extends BaseItemViewModel<T>> MembersInjector<BaseItemViewHolder<T, VM>> create(
            Provider<VM> viewModelProvider, Provider<LifecycleRegistry> lifecycleRegistryProvider) {
        return new BaseItemViewHolder_MembersInjector<T, VM>(viewModelProvider, lifecycleRegistryProvider);
    }

    @Override
    public void injectMembers(BaseItemViewHolder<T, VM> instance) {
        // The view model is fetched before the registry, so its provider cannot rely on the
        // holder's lifecycle field being set.
        injectViewModel(instance, viewModelProvider.get());
        injectLifecycleRegistry(instance, lifecycleRegistryProvider.get());
    }

    /**
     * Public and static so the injectors of subclasses set these inherited fields directly.
     */
    public static <T, VM extends BaseItemViewModel<T>> void injectViewModel(
            BaseItemViewHolder<T, VM> instance, VM viewModel) {
        instance.viewModel = viewModel;
    }

    public static <T, VM extends BaseItemViewModel<T>> void injectLifecycleRegistry(
            BaseItemViewHolder<T, VM> instance, LifecycleRegistry lifecycleRegistry) {
        instance.lifecycleRegistry = lifecycleRegistry;
    }
}
