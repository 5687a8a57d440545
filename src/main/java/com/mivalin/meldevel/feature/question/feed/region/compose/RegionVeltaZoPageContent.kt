package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.region.Feed

/**
 * Holds every argument for the region feed page and forwards it unchanged. The feed is passed on
 * as uiState, and items may contain null entries, which are passed through as they are.
 */
internal class RegionVeltaZoPageContent(
    private val modifier: androidx.compose.foundation.m,
    private val paddingValues: PaddingValues,
    private val listState: LazyListState,
    private val pagingItems: LazyPagingItems<QuestionPagePivot>,
    private val feed: Feed,
    private val refreshState: j6.a_2,
    private val items: List<RegionVeltaZoItems?>,
    private val onClickedAddCityFilter: () -> Unit,
    private val onClickedRegionSetting: () -> Unit,
    private val onClickedQuestion: () -> Unit,
    private val onClickedCityFilterMore: () -> Unit,
    private val onClickedRegionMenu: (City) -> Unit,
    private val onClickedUserIcon: (User) -> Unit,
    private val onClickedCityAnnouncementMore: (City) -> Unit,
    private val onClickedHeader: (String) -> Unit,
    private val onClickedCityAnnouncement: CityAnnouncementContent
) {

    /**
     * Declared as a BoxScope extension, so it can only be invoked inside a Box content lambda.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Arguments are passed by name, so reordering the properties does not change which
        // callback reaches which parameter.
        RegionVeltaZo(
            modifier = modifier,
            paddingValues = paddingValues,
            listState = listState,
            pagingItems = pagingItems,
            uiState = feed,
            refreshState = refreshState,
            items = items,
            onClickedAddCityFilter = onClickedAddCityFilter,
            onClickedRegionSetting = onClickedRegionSetting,
            onClickedQuestion = onClickedQuestion,
            onClickedCityFilterMore = onClickedCityFilterMore,
            onClickedRegionMenu = onClickedRegionMenu,
            onClickedUserIcon = onClickedUserIcon,
            onClickedCityAnnouncementMore = onClickedCityAnnouncementMore,
            onClickedHeader = onClickedHeader,
            onClickedCityAnnouncement = onClickedCityAnnouncement
        )
    }
}
