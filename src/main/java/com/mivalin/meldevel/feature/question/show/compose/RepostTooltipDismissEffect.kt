/*
 * Hides the repost tooltip on its own a fixed time after this effect enters composition.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepostTooltipDismissEffect(showRepostTooltipState: TooltipState) {
    LaunchedEffect(key1 = Unit) {
        // Waits 1500 ms; leaving composition earlier cancels the delay, so dismiss is skipped.
        delay(1500)
        showRepostTooltipState.dismiss()
    }
}
