/*
 * Writes the viewModel field of a BaseActivity from a Provider of its view-model type VM.
 * injectMembers pulls one VM from the provider and passes it to the static injectViewModel, which
 * subclass injectors such as CreateAssetActivity_MembersInjector call directly to fill the
 * inherited field.
 */
package com.galrizo.android.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding>
        implements MembersInjector<BaseActivity<VM, VB>> {
    private final Provider<VM> viewModelProvider;

    public BaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * VB appears only in the types, so one injector fits any binding class paired with the same
     * VM.
     */
    public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseActivity<VM, VB>> create(
            Provider<VM> viewModelProvider) {
        return new BaseActivity_MembersInjector<VM, VB>(viewModelProvider);
    }

    @Override
    public void injectMembers(BaseActivity<VM, VB> instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static <VM extends BaseViewModel, VB extends ViewBinding> void injectViewModel(
            BaseActivity<VM, VB> instance, VM viewModel) {
        instance.viewModel = viewModel;
    }
}
