package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemContent
import com.mivalin.meldevel.feature.question.feed.compose.add繋ぐ君Item
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeatureMenuState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import paging.isRefreshError
import paging.isRefreshLoading

/**
 * Builds the pickup feed as one lazy list. Each invocation re-declares every item from the current
 * state.
 */
class PickupFeedLazyContent(
    private val state: ValidPickupFeedState,
    private val topContent: (String) -> Unit,
    private val featureMenuContent: (String) -> Unit,
    private val isChildAvailable: Boolean,
    private val onVisibleVideoKeyChanged: (String) -> Unit,
    private val onCarouselFullScreenToggle: (Boolean) -> Unit,
    private val resolveLinkedEventLabel: (String) -> String?,
    private val carouselVideoKeyContent: @Composable () -> Unit,
    private val videoContent: (String) -> Unit,
    private val bannerContent: (String) -> Unit,
    private val lazyPagingItems: LazyPagingItems<VeltaZoItem>,
    private val feedPendingItems: List<VeltaZoItem>,
    private val childPendingQuestions: List<VeltaZoItem>,
    private val childFeedState: VeltaZoRemoteConfigState,
    private val lazyListState: androidx.compose.foundation.m,
    private val veltaZoItemContent: (String) -> Unit,
    private val loadStateItemContent: (String) -> Unit,
    private val pagingRefreshContent: (String) -> Unit,
    private val itemTrailingContent: @Composable (VeltaZoItem) -> Unit,
) : LazyListScope.() -> Unit {
    /**
     * Items are always emitted in a fixed order: top, feature menu, video carousel, 繋ぐ君 item, then
     * the newest questions. An optional section is skipped entirely rather than left as an empty
     * slot.
     */
    override fun invoke(scope: LazyListScope) {
        val pickupFeedState = state.pickupFeedState
        val pickupVeltaZoState = state.pickupVeltaZoState
        val featureMenuState = state.featureMenuState
        with(scope) {
            if (pickupFeedState.isEnabled) {
                addTopItem(
                    modifier = Modifier.padding(bottom = 4.dp),
                    pickupFeedState = state.pickupFeedState,
                    topContent = topContent,
                )
            }

            // The menu is rebuilt from the item list alone, so only featureMenuState.items reaches
            // the menu content.
            if (featureMenuState.items.isNotEmpty()) {
                addFeatureMenuItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    featureMenuState = PickupFeatureMenuState(featureMenuState.items),
                    featureMenuContent = featureMenuContent,
                )
            }

            // An empty video list adds no carousel item, so no pager is composed with zero pages.
            if (state.recommendedVideoPagerUiState.videos.isNotEmpty()) {
                pickupRecommendedCarouselVideoItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                    carouselVideoPagerUiState = state.recommendedVideoPagerUiState,
                    isCarouselFullScreen = isChildAvailable,
                    onVisibleVideoKeyChanged = onVisibleVideoKeyChanged,
                    onCarouselFullScreenToggle = onCarouselFullScreenToggle,
                    resolveLinkedEventLabel = resolveLinkedEventLabel,
                    carouselVideoKeyContent = carouselVideoKeyContent,
                    videoContent = videoContent,
                )
            }

            if (pickupVeltaZoState.isVisible) {
                add繋ぐ君Item(
                    modifier = Modifier.padding(vertical = 4.dp),
                    pickupVeltaZoState = pickupVeltaZoState,
                    bannerContent = bannerContent,
                )
            }

            // The newest questions are only listed once the paging refresh is no longer loading
            if (!lazyPagingItems.isRefreshLoading()) {
                this.item {
                    PickupNewestQuestionHeader()
                }

                // On a refresh error the header stays, but neither the questions nor the footer
                // are added.
                if (!lazyPagingItems.isRefreshError()) {
                    // Keys must be unique among loaded items, because a lazy list rejects a
                    // repeated key. Stable keys also let animateItem follow an item when pages
                    // shift.
                    this.items(
                        count = lazyPagingItems.itemCount,
                        key = lazyPagingItems.itemKey { it.key },
                        contentType = lazyPagingItems.itemContentType { it.type },
                    ) { index ->
                        val item = lazyPagingItems[index]
                        // Indexing tells paging which position was accessed, and that drives
                        // loading of further pages. A null result is a placeholder not yet loaded
                        // and renders nothing.
                        item?.let {
                            VeltaZoItemContent(
                                modifier = Modifier.animateItem(),
                                item = it,
                                feedPendingItems = feedPendingItems,
                                childPendingQuestions = childPendingQuestions,
                                index = index,
                                childFeedState = childFeedState,
                                isPinned = false,
                                maxLines = 3,
                                isChildAvailable = isChildAvailable,
                                lazyListState = lazyListState,
                                veltaZoItemContent = veltaZoItemContent,
                                loadStateItemContent = loadStateItemContent,
                                pagingRefreshContent = pagingRefreshContent,
                                itemTrailingContent = itemTrailingContent,
                            )
                        }
                    }

                    // The footer comes after the last loaded question, so the load state it shows
                    // appears at the end of the list.
                    this.item {
                        PagingLoadStateFooter(lazyPagingItems)
                    }
                }
            }
        }
    }
}
