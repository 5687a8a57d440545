/*
 * Renders one paged feed row as a VeltaZoItemContent, passing along the click callbacks, clicked
 * question ids and remote-config state given at construction. PickupFeedLazyColumnContent builds a
 * single instance and calls it from its items block for every index. Rows below index 4 draw
 * nothing, because those items are laid out individually above.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemContent
import app.veltazo.VeltaZoRemoteConfigState
import feed.FeedItem

class PickupFeedItemContent(
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val clickedQuestionIds: List<Int>,
    private val clickedIds: VeltaZoRemoteConfigState,
    private val isNewUser: Boolean,
    private val lazyListState: androidx.compose.foundation.m,
    private val onQuestionClick: (FeedItem) -> Unit,
    private val onAnswerClick: (FeedItem) -> Unit,
    private val onUserClick: (Int) -> Unit,
    private val onQuestionAction: (FeedItem, Int, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing with get rather than peek registers an access with the paging library, which
        // can trigger loading more pages. A null result is a placeholder that has not loaded yet,
        // and nothing is drawn for it.
        val item = pagingItems[index]
        // Items before index 4 are already placed between the pickup sections
        if (index >= 4 && item != null) {
            // Every row in this feed uses a fixed showDivider of false and maxLines of 3. The
            // animateItem modifier needs the caller's LazyItemScope, which is why it is built with
            // the passed scope.
            VeltaZoItemContent(
                modifier = with(scope) { Modifier.animateItem() },
                item = item,
                clickedQuestionIds = clickedQuestionIds,
                index = index,
                remoteConfigState = clickedIds,
                showDivider = false,
                maxLines = 3,
                isNewUser = isNewUser,
                lazyListState = lazyListState,
                onQuestionClick = onQuestionClick,
                onAnswerClick = onAnswerClick,
                onUserClick = onUserClick,
                onQuestionAction = onQuestionAction,
            )
        }
    }
}
