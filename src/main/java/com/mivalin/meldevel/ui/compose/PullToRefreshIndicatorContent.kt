/*
 * Holds pull-to-refresh indicator settings as a callable object. It can be handed over wherever
 * BoxScope content is expected. When called, it forwards the box scope it receives, together with
 * the stored modifier, flag, state and colors, to PullToRefreshIndicator.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PullToRefreshIndicatorContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val refreshState: PullToRefreshState,
    private val indicatorColor: Color,
    private val containerColor: Color
) : @Composable (BoxScope) -> Unit {
    @Composable
    override operator fun invoke(boxScope: BoxScope) = PullToRefreshIndicator(
        boxScope,
        modifier,
        enabled,
        refreshState,
        indicatorColor = indicatorColor,
        containerColor = containerColor
    )
}
