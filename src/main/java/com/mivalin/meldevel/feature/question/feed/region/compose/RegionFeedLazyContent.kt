/*
 * Builds the region feed's lazy list rows in a fixed order: optional region information, an
 * optional city announcement, the call-to-action row, an optional header message, then the paged
 * items with an empty-content block. It is a function object over LazyListScope. All state and
 * callbacks are taken at construction, and invoke only adds items to the given scope, so each call
 * adds the same row sequence for the current state.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.m
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import announcement.AnnouncementStatus
import com.mivalin.meldevel.feature.question.feed.compose.messageItem
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedState
import paging.isEmptyVisible
import veltazo.VeltaZoPagingParams

class RegionFeedLazyContent(
    val regionState: RegionFeedState,
    val pagingItems: LazyPagingItems<Question>,
    val headerTitle: String,
    val pagingParams: VeltaZoPagingParams,
    val filterItems: List<FeedSelectionItem>,
    val listModifier: m,
    val onCityClick: (FeedSelectionItem) -> Unit,
    val onCityAnnouncementReload: suspend () -> Unit,
    val onArticleAction: (ArticleAction, String) -> Unit,
    val onSortChange: (ArticleSortOption) -> Unit,
    val onBookmarkClick: (Article) -> Unit,
    val onLoadMore: () -> Unit,
    val onRetry: () -> Unit,
    val onCreatePost: () -> Unit,
    val onLoginClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Shown only when the region has a name and at least one entry
        regionState.parentingSupportServiceInfo.takeIf { it.region.name.isNotEmpty() && it.items.isNotEmpty() }?.let { info ->
            scope.item {
                RegionInformation(
                    info = info,
                    onCityAnnouncementReload = onCityAnnouncementReload
                )
            }
        }

        // The section is skipped only when the status is UNAVAILABLE. Every other status adds a
        // row.
        regionState.cityAnnouncement.takeIf { it.status != AnnouncementStatus.UNAVAILABLE }?.let { announcement ->
            scope.item {
                RegionFeedCityAnnouncementSection(
                    feedState = regionState,
                    announcement = announcement,
                    onArticleAction = onArticleAction,
                    onSortChange = onSortChange,
                    onBookmarkClick = onBookmarkClick
                )
            }
        }

        // This row is added unconditionally, so it appears even when both sections above are
        // skipped.
        scope.item {
            RegionFeedArticleCallsToAction(
                feedState = regionState,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onCreatePost = onCreatePost,
                onLogin = onLoginClick
            )
        }

        // The header message is added only when isEmptyVisible reports false for the paging items.
        if (!pagingItems.isEmptyVisible()) {
            scope.messageItem(Modifier, headerTitle)
        }
        // Paged rows come last. The trailing lambda passes RegionFeedEmptyContent to
        // veltaZoPagingItems with the filter items, modifier and city click handler.
        scope.veltaZoPagingItems(pagingItems, pagingParams, filterItems, listModifier, onCityClick) { RegionFeedEmptyContent() }
    }
}
