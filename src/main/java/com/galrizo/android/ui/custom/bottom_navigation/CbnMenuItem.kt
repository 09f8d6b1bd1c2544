/*
 * Describes one menu entry as two resource ids plus a destination id that defaults to -1; being a
 * data class, two entries compare equal by value.
 */
package com.galrizo.android.ui.custom.bottom_navigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

internal data class CbnMenuItem(
    @IdRes val icon: Int,
    @DrawableRes val avdIcon: Int,
    val destinationId: Int = -1,
)
