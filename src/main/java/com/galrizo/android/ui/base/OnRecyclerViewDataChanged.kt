/*
 * Callback contract for handing a changed item of any type to a listener.
 */
package com.galrizo.android.ui.base

interface OnRecyclerViewDataChanged {
    fun onDataChanged(any: Any)
}
