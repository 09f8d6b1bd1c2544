/*
 * Fills the two injectable fields of a CategoryFragment from providers held since construction.
 * injectMembers sets the view model first, through the base fragment's injector, and then the
 * adapter, with one get() per provider on each call.
 */
package com.galrizo.android.ui.create_asset.asset_create_form.category;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryViewModel> viewModelProvider;

  private final Provider<CategoryAdapter> adapterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryViewModel> viewModelProvider,
      Provider<CategoryAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryViewModel> viewModelProvider, Provider<CategoryAdapter> adapterProvider) {
    return new CategoryFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The view model is handed to BaseFragment_MembersInjector rather than assigned here, so only
    // the adapter field is handled by this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      CategoryFragment instance, CategoryAdapter adapter) {
    // Direct field assignment requires adapter to be visible from this package, so it cannot be
    // private.
    instance.adapter = adapter;
  }
}
