/*
 * Sets the preference field of a MyFirebaseMessagingService from a Provider of SharedPreferences.
 * injectMembers asks the provider for one value on each call and hands it to the static
 * injectPreference, which writes the field directly; the service object must already exist, since
 * nothing here constructs it.
 */
package com.galrizo.android.firebase;

import com.galrizo.android.data.local.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<SharedPreferences> preferenceProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(
            Provider<SharedPreferences> preferenceProvider) {
        return new MyFirebaseMessagingService_MembersInjector(preferenceProvider);
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        // get() runs on every call, so whether two services share one SharedPreferences depends on
        // the provider's scope, not on this class.
        injectPreference(instance, preferenceProvider.get());
    }

    public static void injectPreference(MyFirebaseMessagingService instance,
                                        SharedPreferences preference) {
        instance.preference = preference;
    }
}
