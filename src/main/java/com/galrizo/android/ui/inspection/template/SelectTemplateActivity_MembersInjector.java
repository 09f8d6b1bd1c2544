/*
 * Fills a SelectTemplateActivity with a TemplateViewModel and a TemplateAdapter from two providers
 * set at construction. Each injectMembers call resolves both providers once, gives the view model
 * to the base-activity injector and assigns the adapter to the activity's own field. Apart from
 * its two final providers the injector keeps no state.
 */
package com.galrizo.android.ui.inspection.template;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;
import com.galrizo.android.ui.inspection.template.adapter.TemplateAdapter;
import com.galrizo.android.ui.inspection.template.viewModel.TemplateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTemplateActivity_MembersInjector implements MembersInjector<SelectTemplateActivity> {
  private final Provider<TemplateViewModel> viewModelProvider;

  private final Provider<TemplateAdapter> adapterProvider;

  public SelectTemplateActivity_MembersInjector(Provider<TemplateViewModel> viewModelProvider,
      Provider<TemplateAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectTemplateActivity> create(
      Provider<TemplateViewModel> viewModelProvider, Provider<TemplateAdapter> adapterProvider) {
    return new SelectTemplateActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectTemplateActivity instance) {
    // Base-class injection runs before this class's field is set; neither resolved value is
    // checked for null.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SelectTemplateActivity instance, TemplateAdapter adapter) {
    // Assigned directly, so the activity's adapter field needs package or wider visibility.
    instance.adapter = adapter;
  }
}
