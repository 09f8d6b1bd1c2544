/*
 * Builds BaseRepo objects from two providers, one for DatabaseClass and one for SharedPreferences.
 * The constructor and create only store the providers without calling them; get() then pulls one
 * value from each, database first, and passes both to newInstance, which runs the BaseRepo
 * constructor.
 */
package com.galrizo.android.ui.base;

import com.galrizo.android.data.local.DatabaseClass;
import com.galrizo.android.data.local.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRepo_Factory implements Factory<BaseRepo> {
    private final Provider<DatabaseClass> databaseClassProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BaseRepo_Factory(Provider<DatabaseClass> databaseClassProvider,
                            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.databaseClassProvider = databaseClassProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public BaseRepo get() {
        // Each call builds a new BaseRepo, so any sharing of repositories must come from the scope
        // of whatever wraps this factory.
        return newInstance(databaseClassProvider.get(), sharedPreferencesProvider.get());
    }

    public static BaseRepo_Factory create(Provider<DatabaseClass> databaseClassProvider,
                                          Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BaseRepo_Factory(databaseClassProvider, sharedPreferencesProvider);
    }

    /**
     * Lets a caller that already holds both values build a BaseRepo without providers.
     */
    public static BaseRepo newInstance(DatabaseClass databaseClass,
                                       SharedPreferences sharedPreferences) {
        return new BaseRepo(databaseClass, sharedPreferences);
    }
}
