/*
 * Fills the injectable fields of an AllFragment after the fragment exists: the view model field
 * that belongs to the base fragment, and the fragment's own list adapter. Both providers are
 * stored at construction and read only when injectMembers runs.
 */
package com.galrizo.android.ui.home.fragment.inspections.viewFragment;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter;
import com.galrizo.android.ui.home.fragment.inspections.InspectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFragment_MembersInjector implements MembersInjector<AllFragment> {
  private final Provider<InspectionViewModel> viewModelProvider;

  private final Provider<InspectionListAdapter> adapterProvider;

  public AllFragment_MembersInjector(Provider<InspectionViewModel> viewModelProvider,
      Provider<InspectionListAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AllFragment> create(
      Provider<InspectionViewModel> viewModelProvider,
      Provider<InspectionListAdapter> adapterProvider) {
    return new AllFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  /**
   * The view model field is declared on the base fragment, so its own injector writes it. The
   * adapter is assigned afterwards, and each provider is read once per call.
   */
  @Override
  public void injectMembers(AllFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This assigns the field directly, so adapter in the fragment must stay non-private and visible
   * from this package.
   */
  public static void injectAdapter(AllFragment instance, InspectionListAdapter adapter) {
    instance.adapter = adapter;
  }
}
