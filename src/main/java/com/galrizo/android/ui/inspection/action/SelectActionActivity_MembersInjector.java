/*
 * Fills a SelectActionActivity's dependencies: the ActionViewModel goes through the base
 * activity's injector and the ActionAdapter is assigned straight to the activity's adapter field.
 * Providers are queried only inside injectMembers, once per call.
 */
package com.galrizo.android.ui.inspection.action;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectActionActivity_MembersInjector implements MembersInjector<SelectActionActivity> {
  private final Provider<ActionViewModel> viewModelProvider;

  private final Provider<ActionAdapter> adapterProvider;

  public SelectActionActivity_MembersInjector(Provider<ActionViewModel> viewModelProvider,
      Provider<ActionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectActionActivity> create(
      Provider<ActionViewModel> viewModelProvider, Provider<ActionAdapter> adapterProvider) {
    return new SelectActionActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectActionActivity instance) {
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so other injection code can set the adapter alone; the field must be visible from this
   * package for the assignment to compile.
   */
  public static void injectAdapter(SelectActionActivity instance, ActionAdapter adapter) {
    instance.adapter = adapter;
  }
}
