/*
 * Seven distinct integer codes, 1 to 7, one for each kind of asset form field; they are
 * compile-time constants, so they can be used in when branches.
 */
package com.galrizo.android.utils.common

interface AssetCreateFormType {
    companion object{
        const val SINGLELINE_TEXT = 1
        const val MULTILINE_TEXT = 2
        const val GROUP = 3
        const val SELECTION = 4
        const val SEARCH_BOX = 5
        const val NUMBER = 6
        const val BUTTON = 7
    }
}
