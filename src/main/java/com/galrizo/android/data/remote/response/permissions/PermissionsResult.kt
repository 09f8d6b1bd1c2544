/*
 * Bundles the permission flag sets into one immutable value, with one property per area, twenty in
 * all, each typed by its own class.
 */
package com.galrizo.android.data.remote.response.permissions

/**
 * Every property is non-null and has no default, so building an instance needs all twenty sets,
 * and equality compares all of them.
 */
data class PermissionsResult(
    val ASSETS: ASSETS,
    val ASSET_CONFIGURATION: ASSETCONFIGURATION,
    val CATEGORY: CATEGORY,
    val COMMENTS: COMMENTS,
    val COMPONENTS: COMPONENTS,
    val GENERAL_NOTIFICATION_RULES: GENERALNOTIFICATIONRULES,
    val INSPECTIONS: INSPECTIONS,
    val LOCATIONS: LOCATIONS,
    val MEDIA_TEMPLATES: MEDIATEMPLATES,
    val MFA_SETTINGS: MFASETTINGS,
    val ORGANIZATIONS: ORGANIZATIONS,
    val PARTS: PARTS,
    val RATING_GUIDES: RATINGGUIDES,
    val RATING_RULES: RATINGRULES,
    val ROLES: ROLES,
    val SPECIFICATIONS: SPECIFICATIONS,
    val TEMPLATE_GROUPS: TEMPLATEGROUPS,
    val TEMPLATE_SETTINGS: TEMPLATESETTINGS,
    val USERS: USERS,
    val WEBHOOK_NOTIFICATION_RULES: WEBHOOKNOTIFICATIONRULES
)
