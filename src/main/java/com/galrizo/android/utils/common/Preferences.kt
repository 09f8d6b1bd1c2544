/*
 * Holds the string names used as keys for stored settings, such as tokens, profile fields,
 * permission flags and offline options, plus APP, a name with its own casing style. All are
 * compile-time constants, so their values are inlined into every caller and no instance is ever
 * needed. Changing a value therefore needs every user recompiled, and the key it names becomes a
 * different one.
 */
package com.galrizo.android.utils.common

interface Preferences {
    companion object {
        const val APP = "GalrizoPreferences"
        /**
         * TOKEN and AUTH_TOKEN are different strings, so they name separate entries.
         */
        const val TOKEN = "x-auth-token"
        const val DEVICE_ID = "device_id"

        const val  IS_OVERLAY_ON = "is_overlay_on"
        const val AUTH_TOKEN = "auth_token"
        const val SHARE_AUTH_TOKEN = "share_auth_token"
        const val LOGIN_TYPE = "login_type"
        const val IS_MFA_CONFIGURED = "is_mfa_configured"
        const val EMAIL = "email"
        const val IS_EMAIL_EDIT = "is_email_edit"
        const val NAME = "name"
        const val ROLE = "role"

        const val DOWNLOAD_STATUS = "download_status"
        const val DEPARTMENT = "department"


        const val USER_ID = "user_id"
        const val EMP_ID = "emp_id"
        const val PHONE_NUMBER = "phone_number"
        const val COUNTRY_CODE = "country_code"
        const val PROFILE_URL = "profile_url"
        const val TUTORIAL_SHOWN = "tutorial_shown"
        const val IS_INSPECTION_ASSIGN = "is_inspection_assign"
        const val IS_ASSET_CREATE = "is_asset_create"
        const val IS_INSPECTION_CREATE = "is_inspection_create"
        const val IS_ASSET_EDIT = "is_asset_edit"
        const val IS_INSPECTION_EDIT = "is_inspection_edit"
        const val OFFLINE_ENABLE = "offline_enable"
        const val TIMEZONE = "timezone"
        const val TITLE = "title"
        const val AUTH_TYPE = "auth_type"
        const val INSPECTION_DATA = "inspection_data"
        const val IS_MEDIA_VISIBLE = "is_media_visible"
        const val ORGANIZATION = "organization"
        const val IS_EDITABLE = "is_editable"
        /**
         * The key string leaves out the PREFS_ prefix that the constant's name carries.
         */
        const val PREFS_FCM_TOKEN = "fcm_token"

    }
}
