/*
 * A ViewPager whose height follows the measured height of its first child instead of the height it
 * is given.
 */
package com.galrizo.android.utils.common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        try {
            val view = getChildAt(0)
            if (view != null) {
                // An UNSPECIFIED height lets the child report its full natural height. The child
                // at index 0 is the first attached page, which may not be the page on screen.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY)
            }
        } catch (e: Exception) {
            // If measuring fails, the original height spec is used.
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
