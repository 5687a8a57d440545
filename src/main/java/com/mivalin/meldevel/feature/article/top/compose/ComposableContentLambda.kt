/*
 * Compose blocks for feed sections. One lays out the pickup video list from the UI state, one
 * draws a bold label followed by either a name or a greyed caption, and one fades an overlay over
 * its parent Box when a message send fails or interaction is blocked.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.article.feed.FeedComposableContent
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState
import com.mivalin.meldevel.feature.circle.chat.MessageSendStatus
import com.mivalin.meldevel.feature.video.compose.PickupVideoList
import com.mivalin.meldevel.ui.compose.HorizontalSpacer

// Composable content blocks held as classes together with the values they capture.
internal class ComposableContentLambda(
    private val state: ArticleTopUiState,
    private val events: ArticleTopActions,
    private val showHeaderAd: Boolean,
    private val content: (Any?, Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // No top padding: 16dp on each side and 8dp below.
        val contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 8.dp)
        val pickupVideos = state.pickupVideos
        // Keyless remember calls build their callbacks once per composition position and reuse
        // them, since they capture only literals. The last callback is keyed on content, so a new
        // lambda gives a new callback.
        PickupVideoList(
            contentPadding,
            null,
            pickupVideos,
            showHeaderAd,
            null,
            0f,
            remember { androidx.sqlite.db.framework.b_2(13) },
            events.videoActions,
            remember { ArticleTopItemCallback(4) },
            remember { ArticleTopItemCallback(5) },
            remember { ArticleTopSuspendCallback(2, null) },
            remember(content) { ArticleTopVideoCallback(1, content) }
        )
    }
}

internal class ComposableContentLambda_1(
    private val label: String,
    private val name: String,
    private val caption: String,
    private val showName: Boolean
) {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            HorizontalSpacer(4.dp, null)
            if (showName) {
                Text(
                    text = name,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall
                )
            } else {
                // Overrides LocalContentColor for the caption only, so text that follows the local
                // content color uses the list item's disabled headline color.
                CompositionLocalProvider(
                    LocalContentColor provides ListItemDefaults.colors().disabledHeadlineColor
                ) {
                    // A new FeedComposableContent is built and invoked on each recomposition.
                    FeedComposableContent(caption, 10)()
                }
            }
        }
    }
}

internal class ComposableContentLambda_2(
    private val boxScope: BoxScope,
    private val event: MessageSendStatus,
    private val isInteractionBlocked: Boolean,
    private val overlayModifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // matchParentSize is a BoxScope extension, hence the with block. It sizes the overlay
        // after the Box's other children are measured, so the overlay never changes the Box size.
        val matchParent = with(boxScope) { Modifier.matchParentSize() }
        // When both conditions clear, the overlay animates out and then leaves the composition.
        AnimatedVisibility(
            visible = event == MessageSendStatus.SEND_ERROR || isInteractionBlocked,
            modifier = matchParent
        ) {
            ComposableOverlayContent(5, boxScope, event, overlayModifier, isInteractionBlocked)(this)
        }
    }
}
