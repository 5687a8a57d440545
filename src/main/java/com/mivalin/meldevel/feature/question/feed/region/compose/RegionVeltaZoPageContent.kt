package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.m
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.region.FirstCityItem
import com.mivalin.meldevel.feature.question.feed.region.PrefectureItem
import com.mivalin.meldevel.feature.question.feed.region.SecondCityItem
import app.veltazo.VeltaZoRemoteConfigState
import announcement.FeedQuestionItem

/**
 * The region feed page's list, in the page's own shape: the feed, its filter tags and the support
 * menus are handed on to RegionContent, the page's callbacks mapped onto its slots.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun RegionVeltaZoPageContent(
    networkImageLoader: m,
    onClickedUserIcon: (User) -> Unit,
    paddingValues: PaddingValues,
    listState: LazyListState,
    pagingItems: LazyPagingItems<Any>,
    state: Feed,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<GoogleAdFeedInfo>,
    onClickedRegionMenu: (City.Name?) -> Unit,
    onClickedPrefectureFilter: () -> Unit,
    onClickedFirstCityFilter: () -> Unit,
    onClickedSecondCityFilter: () -> Unit,
    onClickedAddCityFilter: () -> Unit,
    onClickedHeader: (ParentingSupportServiceInfo) -> Unit,
    onClickedCityAnnouncementReload: (City.Name?) -> Unit,
    onClickedCityAnnouncementMore: (City.Name?) -> Unit,
    onClickedCityAnnouncement: CityAnnouncementContent
) {
    val cityName = state.user.region.city.name
    RegionContent(
        scrollEffect = networkImageLoader,
        contentPadding = paddingValues,
        listState = listState,
        pagingItems = pagingItems,
        uiState = RegionVeltaZoState(state),
        feedOptions = FeedOptions(itemConfig, adStocks),
        regionLinks = state.parentingSupportServiceInfo.menus,
        onRetryClick = { onClickedCityAnnouncementReload(cityName) },
        // The city's header reloads its announcements, as RegionCityHeader's tap does (LaunchTopAction kind 2).
        onRegionChangeClick = { onClickedCityAnnouncementReload(cityName) },
        onAnnouncementListClick = { onClickedCityAnnouncementMore(cityName) },
        onPostQuestionClick = onClickedAddCityFilter,
        onCategorySelect = {
            when (it) {
                is PrefectureItem -> onClickedPrefectureFilter()
                is FirstCityItem -> onClickedFirstCityFilter()
                is SecondCityItem -> onClickedSecondCityFilter()
                else -> onClickedAddCityFilter()
            }
        },
        onQuestionClick = { networkImageLoader(it) },
        // The rows hand on their question and the support service's rows their menu (Parenting.SupportService.Menu), as
        // the question top's handlers read them.
        onUserClick = onClickedUserIcon as (Any?) -> Unit,
        onLinkClick = onClickedRegionMenu as (Any?) -> Unit,
        onSupportClick = { item, id -> onClickedCityAnnouncement(item as FeedQuestionItem, id as Int) },
    )()
}
