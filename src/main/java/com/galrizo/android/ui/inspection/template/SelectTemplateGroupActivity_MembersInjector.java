/*
 * Fills a SelectTemplateGroupActivity with a GroupTemplateViewModel and a GroupTemplateAdapter
 * drawn from two providers fixed at construction. injectMembers asks each provider once, hands the
 * view model to the base-activity injector, then writes the adapter into the activity's own field.
 * The static injectAdapter can also be called alone to set just that field.
 */
package com.galrizo.android.ui.inspection.template;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.inspection.template.adapter.GroupTemplateAdapter;
import com.galrizo.android.ui.inspection.template.viewModel.GroupTemplateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTemplateGroupActivity_MembersInjector implements MembersInjector<SelectTemplateGroupActivity> {
  private final Provider<GroupTemplateViewModel> viewModelProvider;

  private final Provider<GroupTemplateAdapter> adapterProvider;

  public SelectTemplateGroupActivity_MembersInjector(
      Provider<GroupTemplateViewModel> viewModelProvider,
      Provider<GroupTemplateAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectTemplateGroupActivity> create(
      Provider<GroupTemplateViewModel> viewModelProvider,
      Provider<GroupTemplateAdapter> adapterProvider) {
    return new SelectTemplateGroupActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectTemplateGroupActivity instance) {
    // The base-class member is set first, then the subclass field; values from the providers are
    // used as returned.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SelectTemplateGroupActivity instance,
      GroupTemplateAdapter adapter) {
    // Writes the field directly, which works only while it is not private.
    instance.adapter = adapter;
  }
}
