/*
 * Fills the injectable fields of an EditAssetSelectionView from three providers. An
 * EditAssetItemViewModel and a LifecycleRegistry are both set through the base item view holder's
 * injector. An EditAssetSelectionAdapter is stored directly into the view's adapter field.
 * injectMembers draws one object from each provider per call.
 */
package com.galrizo.android.ui.edit_asset;

import androidx.lifecycle.LifecycleRegistry;

import com.galrizo.android.ui.base.BaseItemViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAssetSelectionView_MembersInjector implements MembersInjector<EditAssetSelectionView> {
  private final Provider<EditAssetItemViewModel> viewModelProvider;

  private final Provider<LifecycleRegistry> lifecycleRegistryProvider;

  private final Provider<EditAssetSelectionAdapter> adapterProvider;

  public EditAssetSelectionView_MembersInjector(Provider<EditAssetItemViewModel> viewModelProvider,
      Provider<LifecycleRegistry> lifecycleRegistryProvider,
      Provider<EditAssetSelectionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.lifecycleRegistryProvider = lifecycleRegistryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EditAssetSelectionView> create(
      Provider<EditAssetItemViewModel> viewModelProvider,
      Provider<LifecycleRegistry> lifecycleRegistryProvider,
      Provider<EditAssetSelectionAdapter> adapterProvider) {
    return new EditAssetSelectionView_MembersInjector(viewModelProvider, lifecycleRegistryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EditAssetSelectionView instance) {
    BaseItemViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Unlike the activity and fragment injectors here, this view holder also receives its own
    // LifecycleRegistry through the base item view holder injector.
    BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, lifecycleRegistryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter field alone can be set; the value is assigned as given, null included.
   */
  public static void injectAdapter(EditAssetSelectionView instance,
      EditAssetSelectionAdapter adapter) {
    instance.adapter = adapter;
  }
}
