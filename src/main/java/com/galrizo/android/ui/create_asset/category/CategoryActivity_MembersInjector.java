/*
 * Fills the two injectable fields of a CategoryActivity using the view model and adapter types
 * from the asset create form's category package. injectMembers sets the view model first, through
 * the base activity's injector, and then the adapter, with one get() per provider on each call.
 */
package com.galrizo.android.ui.create_asset.category;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryAdapter;
import com.galrizo.android.ui.create_asset.asset_create_form.category.CategoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<CategoryViewModel> viewModelProvider;

  private final Provider<CategoryAdapter> adapterProvider;

  public CategoryActivity_MembersInjector(Provider<CategoryViewModel> viewModelProvider,
      Provider<CategoryAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<CategoryViewModel> viewModelProvider, Provider<CategoryAdapter> adapterProvider) {
    return new CategoryActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // Here the view model goes through BaseActivity_MembersInjector, not the fragment injector,
    // because the target is an activity.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      CategoryActivity instance, CategoryAdapter adapter) {
    // Assigning the field directly requires CategoryActivity.adapter to be visible from this
    // package, so it cannot be private. Its type is the same CategoryAdapter the category fragment
    // uses.
    instance.adapter = adapter;
  }
}
