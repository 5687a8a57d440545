/*
 * Builds the scrollable region question feed. RegionContent reads the support message, remembers a
 * list builder from RegionVeltaZoItems and hands it to a LazyColumn with the caller's scroll state
 * and padding. The builder adds rows top down: a tag and region button row, one text row per
 * region link, an announcement card unless its status is UNAVAILABLE, the support message, then
 * the paged questions. Each regionLinks element must be a Parenting.SupportService.Menu or its
 * row's cast throws, and the paged items are treated as FeedItem. The two data classes only bundle
 * feed state and paging options for these calls.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp
import announcement.AnnouncementStatus
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.region.Parenting
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.region.CityTagState
import com.mivalin.meldevel.feature.question.feed.region.Feed
import feed.FeedItem

/**
 * Scrollable body of the region question feed.
 */
internal class RegionContent(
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
    /**
     * Every input is fixed at construction, so a changed feed or callback reaches the list only
     * through a new instance.
     */
    @Composable
    operator fun invoke() {
        // The string is read here because the LazyListScope builder is not composable and cannot
        // call stringResource. Keying the remember on it rebuilds the rows when the resolved text
        // changes.
        val supportMessage =
            stringResource(R.string.question_category_support_message_for_region)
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
            // RegionVeltaZoItems only returns the builder, and nothing is emitted until the
            // LazyColumn runs it. Keys are compared with equals, so a fresh but equal
            // RegionVeltaZoState or FeedOptions data instance keeps the cached builder.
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
        // Because listState lives outside this call, the scroll position survives a rebuilt
        // content builder.
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            content = content,
        )
    }
}

/** What the region feed's rows read: the feed (user's city, announcement, filter tags). */
internal data class RegionVeltaZoState(val feed: Feed)

/** The paged rows' display config and the in-feed ad stocks. */
internal data class FeedOptions(val itemConfig: VeltaZoRemoteConfigState, val adStocks: List<GoogleAdFeedInfo>)

/**
 * The region feed's rows, top down: the filter chips, the support-service links, the city
 * announcement card, the support message, then the paged questions (the empty layout when none).
 */
@Suppress("UNCHECKED_CAST")
internal fun RegionVeltaZoItems(
    uiState: RegionVeltaZoState,
    pagingItems: LazyPagingItems<*>,
    supportMessage: String,
    feedOptions: FeedOptions,
    regionLinks: List<Any?>,
    scrollEffect: m,
    onLinkClick: (Any?) -> Unit,
    onCategorySelect: (Any?) -> Unit,
    onSupportClick: (Any?, Any?) -> Unit,
    onQuestionClick: (Any?) -> Unit,
    onUserClick: (Any?) -> Unit,
    onRetryClick: () -> Unit,
    onRegionChangeClick: () -> Unit,
    onAnnouncementListClick: () -> Unit,
    onPostQuestionClick: () -> Unit,
): LazyListScope.() -> Unit = {
    val feed = uiState.feed
    val tags = feed.filterTags
    item {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Only visible tags are shown, in prefecture, first city, second city order. For
            // example, if just the prefecture and second city tags are visible, two buttons appear
            // in that order, each passing its own CityTagState to onCategorySelect.
            listOf<CityTagState>(tags.prefectureTag, tags.firstCityTag, tags.secondCityTag).filter { it.isVisible }.forEach { tag ->
                TextButton(onClick = { onCategorySelect(tag) }) { Text(tag.text) }
            }
            if (tags.addCityTag.isVisible) TextButton(onClick = onPostQuestionClick) { Text("+") }
            // The region button is always shown, after any tags, and is labelled with the user's
            // city display name.
            TextButton(onClick = onRegionChangeClick) { Text(feed.user.region.city.getDisplayName()) }
        }
    }
    items(regionLinks) { link ->
        Text(
            text = (link as Parenting.SupportService.Menu).title,
            modifier = Modifier.fillMaxWidth().clickable { onLinkClick(link) }.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
    if (feed.cityAnnouncement.status != AnnouncementStatus.UNAVAILABLE) {
        // Because this row is conditional, later rows sit one index lower in listState when the
        // status is UNAVAILABLE than when the card is shown.
        item {
            // The card always starts collapsed. Its more action calls onAnnouncementListClick, and
            // both values from announceContent go unchanged to onSupportClick.
            CityAnnouncementCardContent(
                modifier = Modifier,
                cityName = feed.user.region.city.name,
                cityAnnouncement = feed.cityAnnouncement,
                onClicked = onRetryClick,
                onClickedMore = { onAnnouncementListClick() },
                announceContent = { item, id -> onSupportClick(item, id) },
                isExpanded = false,
            )
        }
    }
    item { Text(supportMessage, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
    veltaZoPagingItems(
        pagingItems = pagingItems as LazyPagingItems<FeedItem>,
        itemConfig = feedOptions.itemConfig,
        adStocks = feedOptions.adStocks,
        onClickedQuestion = onQuestionClick,
        onClickedUserIcon = onUserClick,
        emptyLayout = { RegionFeedEmptyLayout() },
    )
}
