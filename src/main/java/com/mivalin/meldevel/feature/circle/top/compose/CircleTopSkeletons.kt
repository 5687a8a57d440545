/*
 * Draws shimmer placeholders for circle rows while they load: one row layout, stacked three times
 * in a list item.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.SkeletonShimmerBox

/**
 * Loading placeholder of a joined circle row: icon and two text lines.
 */
val CircleTopJoinedItemContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 48dp square stands in for the circle icon, with a 12dp gap before the text lines.
        SkeletonShimmerBox(modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // The fractions apply to the width left after the icon. On a 360dp screen that is
            // 360−32−48−12 = 268dp, so the lines are about 161dp and 80dp wide.
            SkeletonShimmerBox(modifier = Modifier.fillMaxWidth(0.6f).height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            SkeletonShimmerBox(modifier = Modifier.fillMaxWidth(0.3f).height(12.dp))
        }
    }
}

/**
 * Loading placeholder of the circle top's surface item: a few skeleton rows.
 */
@Composable
fun CircleTopSurfaceContent(scope: LazyItemScope) {
    // animateItem is only available inside LazyItemScope, so the modifier is built with scope as
    // receiver.
    Column(modifier = with(scope) { Modifier.fillMaxWidth().animateItem() }) {
        // The count of 3 is fixed and does not depend on how many circles will load.
        repeat(3) { CircleTopJoinedItemContent() }
    }
}
