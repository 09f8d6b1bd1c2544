/*
 * Lays out one equal-width cell per menu item and keeps at most one cell's circle visible.
 * setMenuItems must run first, because onMenuItemClick only changes visibility on cells that
 * already exist and uses only the count of items, not their contents.
 */
package com.galrizo.android.ui.custom.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galrizo.android.databinding.MeowNavigationCellBinding

/**
 * Indicator row of the bottom bar: one meow_navigation_cell per menu item, the circle shown under the
 * selected one. Selection comes from the caller through onMenuItemClick.
 */
class CurvedBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Kept in the same order as the child views, so an index here matches a menu item's index.
     */
    private val cells = ArrayList<MeowNavigationCellBinding>()

    internal fun setMenuItems(items: Array<CbnMenuItem>) {
        removeAllViews()
        cells.clear()
        repeat(items.size) {
            val cell = FrameLayout(context)
            // A width of 0 with weight 1 splits the row evenly; for example, four items get a
            // quarter of the width each.
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            cells.add(MeowNavigationCellBinding.inflate(LayoutInflater.from(context), cell))
        }
        // Starts with the first cell selected; with an empty array there are no cells and this
        // call changes nothing.
        onMenuItemClick(0)
    }

    /**
     * Marks the cell at index as the selected one.
     */
    fun onMenuItemClick(index: Int) {
        // An index outside 0 until cells.size hides every circle.
        cells.forEachIndexed { i, cell -> cell.vCircle.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
    }
}
