/*
 * String code constants in a companion object; Home and Inspection share the value "1".
 */
package com.galrizo.android.utils.common

interface NotificationConstant {
    companion object
    {
        const val Home : String = "1"
        const val Inspection : String = "1"
        const val SHARE : String = "3"
    } }
