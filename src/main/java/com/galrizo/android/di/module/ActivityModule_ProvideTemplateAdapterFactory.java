/*
 * Supplies a TemplateAdapter to Dagger by calling ActivityModule.provideTemplateAdapter, which
 * takes no dependencies. Both get() and the static method apply a null check to the module's
 * result.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.inspection.template.adapter.TemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class ActivityModule_ProvideTemplateAdapterFactory implements Factory<TemplateAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideTemplateAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TemplateAdapter get() {
    // Nothing is cached, so each call returns whatever the module method produces at that moment.
    return provideTemplateAdapter(module);
  }

  public static ActivityModule_ProvideTemplateAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTemplateAdapterFactory(module);
  }

  public static TemplateAdapter provideTemplateAdapter(ActivityModule instance) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateAdapter());
  }
}
