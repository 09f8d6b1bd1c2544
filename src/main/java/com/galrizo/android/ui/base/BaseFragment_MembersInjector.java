/*
 * Writes the viewModel field of a BaseFragment from a Provider of its view-model type VM.
 * injectMembers pulls one VM from the provider per call and passes it to the static
 * injectViewModel, which other code can also call directly when it already holds a view model.
 */
package com.galrizo.android.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding>
        implements MembersInjector<BaseFragment<VM, VB>> {
    private final Provider<VM> viewModelProvider;

    public BaseFragment_MembersInjector(Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * VB appears only in the types, so one injector fits any binding class paired with the same
     * VM.
     */
    public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseFragment<VM, VB>> create(
            Provider<VM> viewModelProvider) {
        return new BaseFragment_MembersInjector<VM, VB>(viewModelProvider);
    }

    @Override
    public void injectMembers(BaseFragment<VM, VB> instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static <VM extends BaseViewModel, VB extends ViewBinding> void injectViewModel(
            BaseFragment<VM, VB> instance, VM viewModel) {
        instance.viewModel = viewModel;
    }
}
