package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A tab screen's top app bar placed as an item of its list, so it scrolls away with the content. */
@Composable
fun TabScreenTopAppBar(
    modifier: Modifier,
    topAppBar: @Composable () -> Unit,
) {
    Box(modifier) {
        topAppBar()
    }
}
