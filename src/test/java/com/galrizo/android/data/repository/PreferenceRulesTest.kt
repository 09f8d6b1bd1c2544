package com.galrizo.android.data.repository

import com.galrizo.android.GalrizoApplication
import com.galrizo.android.data.remote.response.permissions.Permissions
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceRulesTest {

    private val component get() = GalrizoApplication.instance.applicationComponent

    @Test
    fun signOutKeepsOnlyLoginTypeAndTheTutorialFlag() {
        val preferences = component.getSharedPreferences()
        component.getWebPageRepo().setShareAuthToken("sso-token")
        component.getLoginRepo().loginTypeSharedPreferences("1")
        preferences.setBoolean("is_asset_edit", true)
        assertEquals("sso-token", component.getSplashRepo().getAuthToken())

        component.getSettingsRepo().clearSharedPreferences()

        assertEquals("", component.getSplashRepo().getAuthToken())
        assertFalse(component.getEditAssetRepo().getPermissionData())
        assertEquals("1", component.getLoginRepo().loginType)
        assertTrue(component.getSplashRepo().getTutorialStatus())
    }

    @Test
    fun permissionsReachTheScreensThatReadThem() {
        val groups = listOf(
            "ASSETS", "ASSET_CONFIGURATION", "CATEGORY", "COMMENTS", "COMPONENTS", "GENERAL_NOTIFICATION_RULES",
            "INSPECTIONS", "LOCATIONS", "MEDIA_TEMPLATES", "MFA_SETTINGS", "ORGANIZATIONS", "PARTS", "RATING_GUIDES",
            "RATING_RULES", "ROLES", "SPECIFICATIONS", "TEMPLATE_GROUPS", "TEMPLATE_SETTINGS", "USERS",
            "WEBHOOK_NOTIFICATION_RULES"
        )
        val flags = { group: String -> if (group == "ASSETS" || group == "INSPECTIONS") """{"is_edit":true}""" else "{}" }
        val json = """{"message":"","statusCode":200,"result":{${groups.joinToString(",") { "\"$it\":${flags(it)}" }}}}"""

        component.getAssetListRepo().updatePermissionData(Gson().fromJson(json, Permissions::class.java))

        assertTrue(component.getEditAssetRepo().getPermissionData())
        assertTrue(component.getInspectionListRepo().getPermissionData())
        assertFalse(component.getInspectionRepo().getPermissionAssignData())
    }
}
