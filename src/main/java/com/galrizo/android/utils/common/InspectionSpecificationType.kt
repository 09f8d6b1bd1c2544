/*
 * Four distinct Int codes, 1 to 4, held in an otherwise empty interface's companion object.
 */
package com.galrizo.android.utils.common

interface InspectionSpecificationType {
    companion object {
        const val SINGLELINE_TEXT = 1
        const val SINGLELINE_NUMBER = 2
        const val SELECTION = 3
        const val SELECTION_GROUP = 4
    }
}
