/*
 * Supplies the DatabaseClass by reading a Context from contextProvider and handing it to the
 * module's providesGalrizoDatabase, and the result is null-checked before it is returned. The
 * factory caches nothing itself, so each get() asks for a Context and calls the module again.
 */
package com.galrizo.android.di.module;

import android.content.Context;

import com.galrizo.android.data.local.DatabaseClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Room database for the context the provider gives. The component wraps it in
 * DoubleCheck, so one database serves the whole application.
 */
public final class ApplicationModule_ProvidesGalrizoDatabaseFactory implements Factory<DatabaseClass> {
  private final ApplicationModule module;

  /**
   * Resolved lazily inside get(), not in the constructor, so the Context behind this provider need
   * not exist yet when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesGalrizoDatabaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseClass get() {
    return providesGalrizoDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesGalrizoDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesGalrizoDatabaseFactory(module, contextProvider);
  }

  public static DatabaseClass providesGalrizoDatabase(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGalrizoDatabase(context));
  }
}
