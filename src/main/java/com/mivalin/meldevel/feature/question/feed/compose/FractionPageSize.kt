package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

internal class FractionPageSize(private val mode: Int) : PageSize {

    // Mode 0 fits about 1.25 pages in the viewport, any other mode about 2.5
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        // With availableSpace 1000 and pageSpacing 20, mode 0 gives 784 and other modes give 384.
        return if (mode == 0) {
            ((availableSpace - pageSpacing).toFloat() / 1.25F).toInt()
        } else {
            ((availableSpace - pageSpacing * 2).toFloat() / 2.5F).toInt()
        }
    }
}
