/*
 * Fills the injectable fields of an AssetsFragment. injectMembers takes an AssetsViewModel and an
 * AssetsAdapter from the two held providers. It sets the view model through the base fragment's
 * injector and writes the adapter straight into the fragment's adapter field.
 */
package com.galrizo.android.ui.home.fragment.assets;

import com.galrizo.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetsFragment_MembersInjector implements MembersInjector<AssetsFragment> {
  private final Provider<AssetsViewModel> viewModelProvider;

  private final Provider<AssetsAdapter> adapterProvider;

  public AssetsFragment_MembersInjector(Provider<AssetsViewModel> viewModelProvider,
      Provider<AssetsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AssetsFragment> create(
      Provider<AssetsViewModel> viewModelProvider, Provider<AssetsAdapter> adapterProvider) {
    return new AssetsFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AssetsFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The adapter is set after the view model. Each injectMembers call draws new values from both
    // providers.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AssetsFragment instance, AssetsAdapter adapter) {
    instance.adapter = adapter;
  }
}
