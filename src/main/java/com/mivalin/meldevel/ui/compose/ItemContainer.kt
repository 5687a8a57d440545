package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-width list item holding content (e.g. a skeleton row); modifier carries the item's
 * placement animation.
 */
@Composable
fun ItemContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) {
        content()
    }
}
