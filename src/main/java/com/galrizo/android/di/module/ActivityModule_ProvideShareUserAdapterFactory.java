/*
 * Supplies a ShareSearchUserAdapter to Dagger by calling ActivityModule.provideShareUserAdapter,
 * which needs no dependencies. get() and the static method both end in a null check on the
 * module's result.
 */
package com.galrizo.android.di.module;

import com.galrizo.android.ui.share_inspection.adapter.ShareSearchUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class ActivityModule_ProvideShareUserAdapterFactory implements Factory<ShareSearchUserAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideShareUserAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShareSearchUserAdapter get() {
    // Keeps no copy, so each call returns whatever the module method yields that time.
    return provideShareUserAdapter(module);
  }

  public static ActivityModule_ProvideShareUserAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideShareUserAdapterFactory(module);
  }

  public static ShareSearchUserAdapter provideShareUserAdapter(ActivityModule instance) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShareUserAdapter());
  }
}
