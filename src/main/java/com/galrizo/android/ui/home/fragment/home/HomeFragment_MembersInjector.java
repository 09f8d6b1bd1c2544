/*
 * Fills the injectable fields of a HomeFragment. injectMembers takes a HomeViewModel and an
 * adapter from the two held providers. It sets the view model through the base fragment's injector
 * and writes the adapter into the fragment's adapter field.
 */
package com.galrizo.android.ui.home.fragment.home;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;
import com.galrizo.android.ui.home.fragment.inspections.InspectionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  /**
   * The home screen's adapter is the InspectionListAdapter from the inspections package, not a
   * home-specific adapter.
   */
  private final Provider<InspectionListAdapter> adapterProvider;

  public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
      Provider<InspectionListAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> viewModelProvider,
      Provider<InspectionListAdapter> adapterProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(HomeFragment instance, InspectionListAdapter adapter) {
    instance.adapter = adapter;
  }
}
