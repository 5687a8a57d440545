package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** One row of a question feed: the row's content at full width, tagged with its position in the feed. */
@Composable
fun FeedItemLayout(
    modifier: Modifier,
    index: Int,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth().testTag("feedItem$index")) {
        content()
    }
}
