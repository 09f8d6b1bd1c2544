// Stand-in for the com.litekite.widget view rotator, which no registry here serves: a layout that
// shows its one child turned a quarter turn anticlockwise.
package com.litekite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Measures its single child with width and height swapped, centres it and turns it by -90 degrees
 * about its centre, so the turned child covers this view exactly (drawing and touches follow the
 * turn).
 */
class ViewRotator(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.rotation = -90f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChild(child, heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(
            resolveSize(child.measuredHeight, widthMeasureSpec),
            resolveSize(child.measuredWidth, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val left = (width - child.measuredWidth) / 2
        val top = (height - child.measuredHeight) / 2
        child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
    }
}
