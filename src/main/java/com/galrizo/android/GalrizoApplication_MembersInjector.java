/*
 * Sets the application's NetworkService after the application object already exists. injectMembers
 * asks the provider that create or the constructor stored for one instance, then passes it to the
 * static setter.
 */
package com.galrizo.android;

import com.galrizo.android.data.remote.NetworkService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the network service field on the already-created application, which is why the field is
 * a public lateinit var.
 */
public final class GalrizoApplication_MembersInjector implements MembersInjector<GalrizoApplication> {
    private final Provider<NetworkService> networkServiceProvider;

    public GalrizoApplication_MembersInjector(Provider<NetworkService> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    public static MembersInjector<GalrizoApplication> create(
            Provider<NetworkService> networkServiceProvider) {
        return new GalrizoApplication_MembersInjector(networkServiceProvider);
    }

    @Override
    public void injectMembers(GalrizoApplication instance) {
        injectNetworkService(instance, networkServiceProvider.get());
    }

    public static void injectNetworkService(GalrizoApplication instance,
                                            NetworkService networkService) {
        // Writes the field directly, not through a setter, so the field must stay visible and
        // assignable from this package.
        instance.networkService = networkService;
    }
}
