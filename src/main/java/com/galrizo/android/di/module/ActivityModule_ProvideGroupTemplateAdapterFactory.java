/*
 * Adapts ActivityModule's provideGroupTemplateAdapter to Dagger's Factory interface. create wraps
 * a module, and get() calls the static provide method, which calls the module and rejects a null
 * result.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.template.adapter.GroupTemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupTemplateAdapter by delegating to the module. It does not cache, so each
 * get() yields whatever the module returns on that call.
 */
public final class ActivityModule_ProvideGroupTemplateAdapterFactory implements Factory<GroupTemplateAdapter> {
  /**
   * The only state; every get() goes back to this module.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideGroupTemplateAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GroupTemplateAdapter get() {
    return provideGroupTemplateAdapter(module);
  }

  /**
   * Builds the same factory as the constructor, through a static entry point.
   */
  public static ActivityModule_ProvideGroupTemplateAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGroupTemplateAdapterFactory(module);
  }

  public static GroupTemplateAdapter provideGroupTemplateAdapter(ActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupTemplateAdapter());
  }
}
