/*
 * Builds the pickup feed's lazy column from ValidPickupFeedState and the question pager. Each
 * invoke adds items to the scope in a fixed order: an optional pickup card, questions 0 and 1, the
 * pickup video pager with an optional divider, the banner, questions 2 and 3, the feature menu,
 * then every paged item through PickupFeedItemContent, and a load-state footer last. Slot content
 * comes from the lambdas given at construction, so this class decides only order, visibility and
 * padding.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.feature.question.feed.compose.bannerItem
import com.mivalin.meldevel.feature.question.feed.pickup.PickupCardUiState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeatureMenuState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import app.veltazo.VeltaZoRemoteConfigState
import feed.FeedItem
import user.settings.SponsoredVideo

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as LazyColumn content.
 * MagicNumber is suppressed for the hard-coded indices 0 to 3 and the paddings.
 */
@Suppress("MagicNumber")
class PickupFeedLazyColumnContent(
    private val uiState: ValidPickupFeedState,
    private val headerContent: (PickupCardUiState) -> Unit,
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val isNewUser: Boolean,
    private val sponsoredItemContent: (SponsoredVideo) -> Unit,
    private val questionItemContent: (FeedItem) -> Unit,
    private val emptyStateContent: (FeedItem) -> Unit,
    private val loadingContent: (FeedItem, Int) -> Unit,
    private val footerContent: (SponsoredVideo) -> Unit,
    private val bannerContent: (String) -> Unit,
    private val retryContent: (String) -> Unit,
    private val clickedIds: VeltaZoRemoteConfigState,
    private val lazyListState: androidx.compose.foundation.m,
    private val onQuestionClick: (FeedItem) -> Unit,
    private val onQuestionAction: (FeedItem, Int, Boolean) -> Unit,
    private val clickedQuestionIds: List<Int>,
    private val onAnswerClick: (FeedItem) -> Unit,
    private val onUserClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pickup = uiState.pickup
        val recommendedVideoPagerUiState = uiState.recommendedVideoPagerUiState
        val pickupExtra = uiState.pickupExtra
        val bannerState = uiState.bannerState

        // The card is added only when visible, and its bottom padding spaces it from the first
        // question.
        if (pickup.isVisible) {
            scope.addCardItem(
                modifier = Modifier.padding(bottom = 8.dp),
                viewData = uiState.pickup,
                headerContent = headerContent
            )
        }

        // The first four question items are placed between the pickup sections
        val size = pagingItems.itemCount
        // Each of the first four slots checks itemCount, so a short feed skips the missing slots.
        // An item that is not a VeltaZoItem is skipped and is never shown later either.
        if (size > 0) {
            (pagingItems[0] as? VeltaZoItem)?.let {
                // Position 0 is passed as index, and both display flags come from the
                // remote-config state. The same arguments are repeated for slots 1 to 3.
                scope.addQuestionItem(
                    item = it,
                    index = 0,
                    showAnsweredCount = clickedIds.showAnsweredCount,
                    showOverflowReadMore = clickedIds.showOverflowReadMore,
                    lazyListState = lazyListState,
                    onQuestionClick = onQuestionClick,
                    onQuestionAction = onQuestionAction
                )
            }
        }

        // Slot 1 needs at least two items. For example, with itemCount 1 the video pager follows
        // question 0 directly.
        if (pagingItems.itemCount > 1) {
            (pagingItems[1] as? VeltaZoItem)?.let {
                scope.addQuestionItem(
                    item = it,
                    index = 1,
                    showAnsweredCount = clickedIds.showAnsweredCount,
                    showOverflowReadMore = clickedIds.showOverflowReadMore,
                    lazyListState = lazyListState,
                    onQuestionClick = onQuestionClick,
                    onQuestionAction = onQuestionAction
                )
            }
        }

        // The video pager section appears only when pickupExtra yields at least one distinct item.
        if (pickupExtra
                .getDistinctItems()
                .isNotEmpty()
        ) {
            scope.addVideoItem(
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                pagerPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                data = uiState.pickupExtra,
                isNewUser = isNewUser,
                sponsoredItemContent = sponsoredItemContent,
                questionItemContent = questionItemContent,
                emptyStateContent = emptyStateContent,
                loadingContent = loadingContent,
                footerContent = footerContent
            )
            // The divider belongs to the video section, so it never appears when there are no
            // distinct items, even if showsDivider is true.
            if (bannerState.showsDivider) {
                scope.item { PickupSectionDivider() }
            }
        }

        // The banner's own visibility flag decides whether it appears, independent of the video
        // section.
        if (bannerState.isVisible) {
            if (pickupExtra.getDistinctItems()
                    .isEmpty()
            ) {
                // When the video section was skipped, this spacer stands in for the gap above the
                // banner.
                scope.item { PickupSectionSpacer() }
            }
            scope.bannerItem(
                modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                bannerState = bannerState,
                bannerContent = bannerContent
            )
        }

        // Questions 2 and 3 follow the banner. With itemCount 3, only question 2 appears here and
        // slot 3 is skipped.
        if (pagingItems.itemCount > 2) {
            (pagingItems[2] as? VeltaZoItem)?.let {
                scope.addQuestionItem(
                    item = it,
                    index = 2,
                    showAnsweredCount = clickedIds.showAnsweredCount,
                    showOverflowReadMore = clickedIds.showOverflowReadMore,
                    lazyListState = lazyListState,
                    onQuestionClick = onQuestionClick,
                    onQuestionAction = onQuestionAction
                )
            }
        }

        if (pagingItems.itemCount > 3) {
            (pagingItems[3] as? VeltaZoItem)?.let {
                scope.addQuestionItem(
                    item = it,
                    index = 3,
                    showAnsweredCount = clickedIds.showAnsweredCount,
                    showOverflowReadMore = clickedIds.showOverflowReadMore,
                    lazyListState = lazyListState,
                    onQuestionClick = onQuestionClick,
                    onQuestionAction = onQuestionAction
                )
            }
        }

        // 特集
        if (recommendedVideoPagerUiState.menus.isNotEmpty()) {
            // The feature menu is added only when menus exist, wrapped in a fresh
            // PickupFeatureMenuState.
            scope.addFeatureMenuItem(
                modifier = Modifier.padding(vertical = 8.dp),
                viewData = PickupFeatureMenuState(recommendedVideoPagerUiState.menus),
                retryContent = retryContent
            )
        }

        // A single content instance is shared by every paged row below.
        val pickupFeedItemContent = PickupFeedItemContent(
            pagingItems = pagingItems,
            clickedQuestionIds = clickedQuestionIds,
            clickedIds = clickedIds,
            isNewUser = isNewUser,
            lazyListState = lazyListState,
            onQuestionClick = onQuestionClick,
            onAnswerClick = onAnswerClick,
            onUserClick = onUserClick,
            onQuestionAction = onQuestionAction
        )
        // The count covers the whole feed, so indices 0 to 3 also get rows, but
        // PickupFeedItemContent draws nothing for them. Keys use peek so that computing a key does
        // not trigger a page load, and an unloaded placeholder falls back to its index as key. All
        // rows share the "question" content type, which lets compose reuse their layouts.
        scope.items(
            count = pagingItems.itemCount,
            key = { index -> pagingItems.peek(index)?.id ?: index },
            contentType = { "question" },
            itemContent = { index -> pickupFeedItemContent(this, index) }
        )

        // The footer is added after the paged rows, so it is always the final item in the list.
        scope.item { PagingLoadStateFooter(pagingItems) }
    }
}
