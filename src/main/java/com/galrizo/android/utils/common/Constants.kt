/*
 * Collects shared constants: string keys, path fragments that getSavedFileUri appends to the
 * snapshot folder name, and numeric settings. The keys only work if every place that writes and
 * reads a value uses the same constant, so changing a value breaks the match with anything already
 * stored under the old one.
 */
package com.galrizo.android.utils.common

interface Constants {
    companion object {

        const val IS_ASSIGN = "isAssign"
        const val ASSIGN_ID = "assignId"
        const val FLOW_TYPE = "flowType"
        /**
         * Unlike most keys here, this key's value matches its name.
         */
        const val SCREEN_TYPE = "SCREEN_TYPE"
        const val KEY_FILE_URI = "URI"
        const val KEY_MODULE = "MODULE"
        const val KEY_FILE_NAME = "NAME"
        const val KEY_FILE_TYPE = "TYPE"
        const val KEY_FILE_URL = "URL"
        const val KEY_MEDIA_VISIBLITY = "KEY_MEDIA_VISIBLITY"
        /**
         * The value is in milliseconds, so 3000 is three seconds.
         */
        const val SPLASH_SCREEN_TIME: Long = 3000
        const val PAGE_LIMIT =50
        const val PAGE_LIMIT_CON =50
        /**
         * Login types are strings, not integers, so comparisons must use "1" and "2".
         */
        const val  LOGIN_WITH_SSO ="1"
        const val LOGIN_WITH_PASS ="2"

        const val SELL_WITH_GALRIZO ="sellWithGalrizo"
        const val ACTION_TYPE ="actionType"
        const val ACTION ="action"
        const val ACTION_LABEL ="actionLabel"

        const val INSPECTION_ID ="inspection_id"
        const val INSPECTION_STATUS = "inspection_status"
        const val ADAPTER_POSITION ="adapterPosition"
        const val IS_ASSET_EDITABLE = "is_edit"
        const val GROUP_ID = "groupId"
        /**
         * The leading "/" is needed because getSavedFileUri joins these fragments directly to a
         * string resource. Only the image, video and document paths are used there; the hidden
         * ones sit under a folder whose name starts with a dot.
         */
        const val IMAGE_PATH = "/Media/Snapshot Images"
        const val HIDDEN_IMAGE_PATH = "/.hidden/Private/Images"
        const val VIDEO_PATH = "/Media/Snapshot Videos"
        const val HIDDEN_VIDEO_PATH = "/.hidden/Private/Videos"
        const val DOCUMENT_PATH = "/Media/Snapshot Documents"
        const val WEBVIEW_URL ="webview_url"
        const val WEBVIEW_TITLE ="webview_title"
        const val ASSET_ID ="asset_id"
        const val SCOPE ="scope"
        const val MEDIA_URL ="media_url"
        const val MEDIA_TYPE ="media_type"
        const val MEDIA_STATUS ="media_status"
        const val MEDIA_URI ="mediaUri"
        const val NAV_BAR_HIDE ="nav_bar_hide"
        const val AUTH_TYPE ="INTENT_AUTH_TYPE"
        const val INSPECTION_TAB ="inspection_tab"
        const val INSPECTION_VIEW_ONLY="inspection_view_only"
        const val INSPECTION_SHARED="inspection_shared"
        /**
         * This value is display text rather than a key.
         */
        const val view_report ="View Report"
        const val CATEGORY_ID = "category_id"
        const val ASSET_NAME = "asset_name"
        const val CLASSIFICATION_ID = "classification_id"
        const val IS_PLACEHOLDER = "is_placeholder"
        const val LAYOUT_TYPE ="layoutType"
        const val DEFAULT_DATA ="defaultData"
        const val TEMPLATE_DATA ="templateData"
        const val TEMPLATE_ID ="templateId"
        const val InspectionCallBack = "InspectionCallBack"
    }
}
