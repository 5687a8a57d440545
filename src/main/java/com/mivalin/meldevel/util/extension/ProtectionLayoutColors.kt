package com.mivalin.meldevel.util.extension

import android.content.res.Configuration
import androidx.core.view.insets.ColorProtection
import androidx.core.view.insets.ProtectionLayout

/**
 * Covers the system bars on [sides] (WindowInsetsCompat.Side values, in order) with solid colours: the first side
 * takes [firstColor], the second [secondColor], or their night variants when the night theme is on.
 */
fun ProtectionLayout.applyLayoutColors(
    firstColor: Int,
    secondColor: Int,
    firstNightColor: Int,
    secondNightColor: Int,
    sides: List<Int>,
) {
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val colors = if (night) listOf(firstNightColor, secondNightColor) else listOf(firstColor, secondColor)
    setProtections(sides.zip(colors) { side, color -> ColorProtection(side, color) })
}
