/*
 * Wraps one private shared-preferences file, opened once when the instance is built, with string
 * and boolean reads and writes.
 */
package com.galrizo.android.data.local

import android.content.Context
import com.galrizo.android.utils.common.Preferences

/**
 * The app's key-value store: Android's shared preferences file named Preferences.APP. A key never
 * written reads as "" or false.
 */
class SharedPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(Preferences.APP, Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    /**
     * A null value removes the key, so the key then reads as "". apply writes to disk in the
     * background, but reads in this process see the new value at once.
     */
    fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Removes every key but the one named, which keeps its value (e.g. "login_type" across a
     * logout).
     */
    fun clearSharedPreferencesExceptOne(key: String) {
        val editor = preferences.edit()
        // If the named key was never stored, every key is removed.
        preferences.all.keys.filter { it != key }.forEach { editor.remove(it) }
        editor.apply()
    }
}
