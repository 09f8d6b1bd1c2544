/*
 * Lets the launch screen decide where to go by reading the tutorial flag and the stored auth
 * token. It also starts the push-token request and stores the device id.
 */
package com.galrizo.android.data.repository

import com.galrizo.android.data.local.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

/**
 * Repository for the launch decision; it reads and writes preferences only.
 */
class SplashRepo @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Asks the messaging service for the push token and stores it under "fcm_token" when it
     * arrives.
     */
    fun setFcmToken() {
        // The listener runs later and only on success. setFcmToken returns before the token is
        // stored, and a failure leaves any earlier "fcm_token" in place.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            sharedPreferences.setString("fcm_token", it)
        }
    }

    fun getTutorialStatus(): Boolean = sharedPreferences.getBoolean("tutorial_shown")

    /**
     * "" when nobody is signed in.
     */
    fun getAuthToken(): String = sharedPreferences.getString("auth_token")

    /**
     * Takes a non-null id, unlike LoginRepo.saveDeviceId, which accepts null.
     */
    fun saveDeviceId(uniqueDeviceId: String) = sharedPreferences.setString("device_id", uniqueDeviceId)
}
