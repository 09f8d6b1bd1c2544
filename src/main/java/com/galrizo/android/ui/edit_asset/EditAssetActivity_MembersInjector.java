/*
 * Fills the injectable fields of an EditAssetActivity. injectMembers takes one EditAssetViewModel
 * and one EditAssetAdapter from the two held Dagger providers. It passes the view model to the
 * base activity's injector and writes the adapter straight into the activity's adapter field.
 */
package com.galrizo.android.ui.edit_asset;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAssetActivity_MembersInjector implements MembersInjector<EditAssetActivity> {
  private final Provider<EditAssetViewModel> viewModelProvider;

  private final Provider<EditAssetAdapter> adapterProvider;

  public EditAssetActivity_MembersInjector(Provider<EditAssetViewModel> viewModelProvider,
      Provider<EditAssetAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EditAssetActivity> create(
      Provider<EditAssetViewModel> viewModelProvider, Provider<EditAssetAdapter> adapterProvider) {
    return new EditAssetActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EditAssetActivity instance) {
    // The view model goes to the base activity's injector before the adapter is set. Each
    // injectMembers call asks both providers again, so whether the activity shares these objects
    // with other instances depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(EditAssetActivity instance, EditAssetAdapter adapter) {
    instance.adapter = adapter;
  }
}
