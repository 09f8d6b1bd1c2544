/*
 * Extension helpers that scale dp values to pixels using the screen density and resolve color
 * resources to color ints.
 */
package com.galrizo.android.ui.custom.bottom_navigation

import android.content.Context
import android.util.DisplayMetrics

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal fun Int.toPx(context: Context): Int {
    val density = context.resources.displayMetrics.densityDpi
    // Integer division truncates: 10 at 420 dpi gives 4200 / 160 = 26.
    return (this * density) / DisplayMetrics.DENSITY_DEFAULT
}

internal fun Context.getColorRes(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}
