/*
 * Fills a ShareInspectionActivity's dependencies from two providers stored at construction, with
 * create as a static factory for the same. injectMembers asks each provider for an instance on
 * every call, passing the ShareViewModel to the base activity's injector and assigning the
 * ShareSearchUserAdapter to the activity's adapter field.
 */
package com.galrizo.android.ui.share_inspection;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.share_inspection.adapter.ShareSearchUserAdapter;
import com.galrizo.android.ui.share_inspection.viewModel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareInspectionActivity_MembersInjector
        implements MembersInjector<ShareInspectionActivity> {

    private final Provider<ShareViewModel> viewModelProvider;
    private final Provider<ShareSearchUserAdapter> adapterProvider;

    public ShareInspectionActivity_MembersInjector(
            Provider<ShareViewModel> viewModelProvider,
            Provider<ShareSearchUserAdapter> adapterProvider) {

        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;

    }

    public static MembersInjector<ShareInspectionActivity> create(
            Provider<ShareViewModel> viewModelProvider,
            Provider<ShareSearchUserAdapter> adapterProvider) {

        return new ShareInspectionActivity_MembersInjector(viewModelProvider, adapterProvider);

    }

    @Override
    public void injectMembers(final ShareInspectionActivity instance) {

        // The view model goes through the base activity's injector, so that injector owns how the
        // field is set.
        BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        injectAdapter(instance, adapterProvider.get());

    }

    /**
     * Static, so an adapter can be set without a provider. The direct assignment needs the field
     * to be visible from this package.
     */
    public static void injectAdapter(
            final ShareInspectionActivity instance, final ShareSearchUserAdapter adapter) {

        instance.adapter = adapter;

    }

}
