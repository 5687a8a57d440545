package com.mivalin.meldevel.util.extension

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sizes the protection view (the scrim over the status bar of an edge-to-edge screen) to the status bar's height.
 */
fun applyEdgeToEdgeProtection(protection: View) {
    ViewCompat.setOnApplyWindowInsetsListener(protection) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.layoutParams = view.layoutParams.apply { height = top }
        insets
    }
}
