/*
 * Fills an InspectionSpecificationSelectionViewHolder with a SpecificationItemViewModel, a
 * LifecycleRegistry and an InspectionSelectionAdapter. injectMembers resolves each provider once,
 * passes the first two to static helpers in BaseItemViewHolder_MembersInjector for the base-class
 * members, then sets the holder's own adapter field. The three providers are fixed through the
 * constructor or create and are the injector's only state, so one instance can prepare any number
 * of holders.
 */
package com.galrizo.android.ui.inspection.template.adapter;

import androidx.lifecycle.LifecycleRegistry;

import com.galrizo.android.ui.base.BaseItemViewHolder_MembersInjector;
import com.galrizo.android.ui.inspection.template.itemViewModel.SpecificationItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionSpecificationSelectionViewHolder_MembersInjector implements MembersInjector<InspectionSpecificationSelectionViewHolder> {
  private final Provider<SpecificationItemViewModel> viewModelProvider;

  private final Provider<LifecycleRegistry> lifecycleRegistryProvider;

  private final Provider<InspectionSelectionAdapter> adapterProvider;

  public InspectionSpecificationSelectionViewHolder_MembersInjector(
      Provider<SpecificationItemViewModel> viewModelProvider,
      Provider<LifecycleRegistry> lifecycleRegistryProvider,
      Provider<InspectionSelectionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.lifecycleRegistryProvider = lifecycleRegistryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InspectionSpecificationSelectionViewHolder> create(
      Provider<SpecificationItemViewModel> viewModelProvider,
      Provider<LifecycleRegistry> lifecycleRegistryProvider,
      Provider<InspectionSelectionAdapter> adapterProvider) {
    return new InspectionSpecificationSelectionViewHolder_MembersInjector(viewModelProvider, lifecycleRegistryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InspectionSpecificationSelectionViewHolder instance) {
    // Base-class members go in first, the view model before the lifecycle registry, and the
    // subclass's adapter last; nothing returned by a provider is checked for null.
    BaseItemViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseItemViewHolder_MembersInjector.injectLifecycleRegistry(instance, lifecycleRegistryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(InspectionSpecificationSelectionViewHolder instance,
      InspectionSelectionAdapter adapter) {
    // A plain field assignment, so the holder's adapter field must be reachable from this package.
    instance.adapter = adapter;
  }
}
