// Stand-in for the com.lassi media picker's view extensions, which no registry here serves: the one
// extension the app calls.
package com.lassi.common.extenstions

import android.view.View

/** Hides the view and keeps its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
