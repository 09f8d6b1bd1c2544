/*
 * Fills the injectable members of an AssignInspectionActivity from two providers fixed at
 * construction. Each injectMembers call asks each provider once, hands the view model to the
 * base-activity injector and writes the adapter into the activity's own field, so Dagger can
 * prepare an activity it did not construct.
 */
package com.galrizo.android.ui.inspection.assign;

import com.galrizo.android.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignInspectionActivity_MembersInjector implements MembersInjector<AssignInspectionActivity> {
  private final Provider<AssignViewModel> viewModelProvider;

  private final Provider<AssignInspectionAdapter> adapterProvider;

  public AssignInspectionActivity_MembersInjector(Provider<AssignViewModel> viewModelProvider,
      Provider<AssignInspectionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AssignInspectionActivity> create(
      Provider<AssignViewModel> viewModelProvider,
      Provider<AssignInspectionAdapter> adapterProvider) {
    return new AssignInspectionActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AssignInspectionActivity instance) {
    // The base-class member is filled before this class's own field; a null from either provider
    // is passed on unchecked.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AssignInspectionActivity instance,
      AssignInspectionAdapter adapter) {
    // The field is written directly, so it must be visible from this package rather than private.
    instance.adapter = adapter;
  }
}
