package app.viewutil

import android.view.View
import viewutil.gone

/** Hides the view and frees its space (the root screen's name for viewutil.gone). */
fun View.toGone() = gone()
