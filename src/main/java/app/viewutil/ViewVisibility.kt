package app.viewutil

import android.view.View

/** Hides the view and frees its space. */
fun View.toGone() {
    visibility = View.GONE
}
