/*
 * Resets local user state by clearing shared preferences through a helper given the login_type
 * key, and by emptying both inspection tables in the database.
 */
package com.galrizo.android.ui.base

import com.galrizo.android.data.local.DatabaseClass
import com.galrizo.android.data.local.SharedPreferences

import javax.inject.Inject

class BaseRepo @Inject constructor(
    private val databaseClass: DatabaseClass,
    private val sharedPreferences: SharedPreferences
) {

    fun clearSharedPreferences() {
        // The token is read before the wipe and written back afterwards, so it survives the reset.
        val token = sharedPreferences.getString("fcm_token")
        sharedPreferences.clearSharedPreferencesExceptOne(
            "login_type"
        )
        // Set again after clearing so the tutorial stays marked as shown.
        sharedPreferences.setBoolean("tutorial_shown", true)
        sharedPreferences.setString("fcm_token", token)
    }

    fun deleteAllData() {
        databaseClass.daoClass().deleteInspectionList()
        databaseClass.daoClass().deleteInspectionDetailsList()
    }
}
