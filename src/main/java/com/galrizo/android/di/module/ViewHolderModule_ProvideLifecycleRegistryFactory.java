/*
 * Dagger factory for the view holder's LifecycleRegistry. Each get() calls the module, which
 * builds a new registry owned by the holder, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.galrizo.android.di.module;

import androidx.lifecycle.LifecycleRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view holder's LifecycleRegistry from the module. The component wraps it in
 * DoubleCheck, so the module builds one registry per component.
 */
public final class ViewHolderModule_ProvideLifecycleRegistryFactory implements Factory<LifecycleRegistry> {
  private final ViewHolderModule module;

  public ViewHolderModule_ProvideLifecycleRegistryFactory(ViewHolderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleRegistry get() {
    return provideLifecycleRegistry(module);
  }

  public static ViewHolderModule_ProvideLifecycleRegistryFactory create(ViewHolderModule module) {
    return new ViewHolderModule_ProvideLifecycleRegistryFactory(module);
  }

  public static LifecycleRegistry provideLifecycleRegistry(ViewHolderModule instance) {
    // Calling this directly skips the component's scoping, so each call yields a separate
    // registry.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleRegistry());
  }
}
