/*
 * Dagger factory that gets an AssignInspectionAdapter from ActivityModule on every get(). It needs
 * no other dependencies and caches nothing, so each call goes back to the module. A null result
 * throws a NullPointerException.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.assign.AssignInspectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssignInspectionAdapterFactory implements Factory<AssignInspectionAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAssignInspectionAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AssignInspectionAdapter get() {
    return provideAssignInspectionAdapter(module);
  }

  public static ActivityModule_ProvideAssignInspectionAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAssignInspectionAdapterFactory(module);
  }

  public static AssignInspectionAdapter provideAssignInspectionAdapter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssignInspectionAdapter());
  }
}
