/*
 * Sizes pager pages so that three and a half pages and three gaps fill the available space.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

internal class PartialPageSize : PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        val partialWidth = availableSpace - (pageSpacing * 3)
        // For example, 1080 px with 10 px spacing gives (1080 - 30) / 3.5 = 300; a fractional
        // result is truncated.
        return (partialWidth / 3.5f).toInt()
    }
}
