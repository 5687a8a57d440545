package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.region.RegionVeltaZoState
import options.FeedOptions

/**
 * Scrollable body of the region question feed.
 */
class RegionContent(
    private val scrollEffect: m,
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val pagingItems: LazyPagingItems<*>,
    private val uiState: RegionVeltaZoState,
    private val feedOptions: FeedOptions,
    private val regionLinks: List<Any?>,
    private val onRetryClick: () -> Unit,
    private val onRegionChangeClick: () -> Unit,
    private val onAnnouncementListClick: () -> Unit,
    private val onPostQuestionClick: () -> Unit,
    private val onCategorySelect: (Any?) -> Unit,
    private val onQuestionClick: (Any?) -> Unit,
    private val onUserClick: (Any?) -> Unit,
    private val onLinkClick: (Any?) -> Unit,
    private val onSupportClick: (Any?, Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // This is resolved outside remember because stringResource is composable and remember's
        // calculation may not call composables. As a key, a changed string rebuilds the content.
        val supportMessage =
            stringResource(R.string.question_category_support_message_for_region)
        // This is applied to the LazyColumn itself, not to the content, so it need not be a
        // remember key.
        val modifier = Modifier.background(color = MaterialTheme.colorScheme.background)
        // The list content is rebuilt only when one of its inputs changes
        val content = remember(
            uiState,
            onCategorySelect,
            onSupportClick,
            onQuestionClick,
            onUserClick,
            onRetryClick,
            onRegionChangeClick,
            onAnnouncementListClick,
            onPostQuestionClick,
            pagingItems,
            supportMessage,
            feedOptions,
            regionLinks,
            scrollEffect,
            onLinkClick,
        ) {
            // Every argument here must also be a key above, or the content keeps a stale value.
            // Lambdas recreated on each recomposition change their key and force a rebuild every
            // time.
            RegionVeltaZoItems(
                uiState,
                pagingItems,
                supportMessage,
                feedOptions,
                regionLinks,
                scrollEffect,
                onLinkClick,
                onCategorySelect,
                onSupportClick,
                onQuestionClick,
                onUserClick,
                onRetryClick,
                onRegionChangeClick,
                onAnnouncementListClick,
                onPostQuestionClick,
            )
        }
        // The scroll position lives in the caller's listState, so it survives when the content is
        // rebuilt.
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            content = content,
        )
    }
}
