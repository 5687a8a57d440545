/*
 * Connects the regional question feed to its view models and picks which screen to draw.
 * RegionVeltaZoRoute collects the view model's UI state, the paged feed items and the feature
 * flags, chooses ad units from the current user's prefecture, and passes all of it, with the
 * caller's event callbacks, into RegionVeltaZoScreen. The screen branches on the state: a feed
 * draws the page or a full error screen, the empty state draws nothing, and the setting state
 * draws the region setting page. Filter taps go back to the view model as RegionAction values,
 * while navigation taps go out through the events object.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.region.RegionBase
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel
import com.mivalin.meldevel.feature.question.feed.region.Empty as RegionVeltaZoEmpty
import com.mivalin.meldevel.feature.question.feed.region.RegionAction
import com.mivalin.meldevel.feature.question.feed.region.Setting
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import dorratia.AdUnit
import kotlinx.coroutines.launch

@Composable
internal fun RegionVeltaZoRoute(
    modifier: Modifier,
    padding: PaddingValues,
    viewModel: RegionFeedViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    events: RegionVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    // Both flows are collected with the lifecycle, so collection pauses while the owner is below
    // the started state, and each new value recomposes this function.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This one LazyPagingItems object feeds the page and also supplies the refresh load state and
    // the retry call that the screen uses.
    val pagingItems: LazyPagingItems<Any> = viewModel.feedFlow.collectAsLazyPagingItems()
    val veltaZoFlagState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    val user = viewModel.userRepository.currentUser
    // Saga users get their own ad units; everyone else gets the regional rectangles
    val adUnits = when(user.region.prefecture) {
        Prefecture.Saga -> {
            // The pair holds the list of in-feed units first and one extra unit second, so for
            // Saga that is four units plus SAGA_5.
            listOf(AdUnit.SAGA_1, AdUnit.SAGA_2, AdUnit.SAGA_3, AdUnit.SAGA_4) to AdUnit.SAGA_5
        }
        else -> {
            listOf(
                AdUnit.RECTANGLE_1_REGION,
                AdUnit.RECTANGLE_2_REGION,
                AdUnit.RECTANGLE_3_REGION
            ) to AdUnit.RECTANGLE_4_REGION
        }
    }
    // Both halves of the pair are joined into one list, so Saga users request five ad locations
    // and other users request four (three rectangles plus RECTANGLE_4_REGION).
    val inFeedAdStocks = rememberVeltaZoAdStocks(
        adLocations = ArrayList(adUnits.first + adUnits.second),
        user = user,
    )
    // Filter taps become view model actions here, and the other taps are forwarded unchanged from
    // events; the announcement reload passes the view model's suspending refreshRegion, which the
    // screen launches itself.
    RegionVeltaZoScreen(
        modifier = modifier,
        padding = padding,
        listState = listState,
        uiState = state,
        veltaZo = pagingItems,
        adStocks = inFeedAdStocks,
        userSuspensionState = userSuspensionState,
        itemConfig = veltaZoFlagState,
        onClickedQuestion = events.onClickedQuestion,
        onClickedUserIcon = events.onClickedUserIcon,
        onClickedRegionSetting = events.onClickedRegionSetting,
        onClickedPrefectureFilter = { viewModel.onAction(RegionAction.SelectPrefecture) },
        onClickedFirstCityFilter = { viewModel.onAction(RegionAction.SelectFirstCity) },
        onClickedSecondCityFilter = { viewModel.onAction(RegionAction.SelectSecondCity) },
        onClickedAddCityFilter = events.onClickedAddCityFilter,
        onClickedRegionMenu = events.onClickedRegionMenu,
        onClickedCityAnnouncement = events.onClickedCityAnnouncement,
        onClickedCityAnnouncementMore = events.onClickedCityAnnouncementMore,
        onClickedCityAnnouncementReload = viewModel::refreshRegion,
    )
}

/**
 * Takes all of its data and callbacks as parameters and holds only a coroutine scope and, in the
 * feed case, a scroll-to-top flag.
 */
@Composable
internal fun RegionVeltaZoScreen(
    modifier: Modifier,
    padding: PaddingValues,
    uiState: RegionBase,
    veltaZo: LazyPagingItems<Any>,
    adStocks: List<GoogleAdFeedInfo>,
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    onClickedQuestion: m,
    onClickedUserIcon: (user: User) -> Unit,
    onClickedAddCityFilter: () -> Unit,
    onClickedPrefectureFilter: () -> Unit,
    onClickedFirstCityFilter: () -> Unit,
    onClickedSecondCityFilter: () -> Unit,
    onClickedRegionMenu: (city: City) -> Unit,
    onClickedRegionSetting: () -> Unit,
    onClickedCityAnnouncement: CityAnnouncementContent,
    onClickedCityAnnouncementMore: (city: City) -> Unit,
    onClickedCityAnnouncementReload: suspend () -> Unit,
) {
    // This scope lasts as long as this composition, so an announcement reload started from it is
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    when (uiState) {
        is Feed -> {
            // The flag is remembered across recompositions, so a flag set while refreshing
            // survives until the refresh finishes.
            val scrollToTop = remember { mutableStateOf(false) }
            val refreshLoadState = veltaZo.loadState.refresh
            if (refreshLoadState is LoadState.Loading) {
                // Example: a refresh moves refresh to Loading, so the flag becomes true, but the
                // list is not moved yet.
                scrollToTop.value = true
            }
            if (refreshLoadState is LoadState.NotLoading && scrollToTop.value) {
                // Key true means the effect starts once each time this branch enters composition.
                // Clearing the flag makes the branch leave, so the next Loading-to-NotLoading
                // cycle enters it again and scrolls to the top once more.
                LaunchedEffect(true) {
                    listState.scrollToItem(index = 0)
                    scrollToTop.value = false
                }
            }
            if (refreshLoadState is LoadState.Error) {
                // The effect runs once per entry into the error state, so the same error is not
                // passed to userSuspensionState on every recomposition.
                LaunchedEffect(true) {
                    userSuspensionState.setError(refreshLoadState.error)
                }
            }
            // Only a failed refresh with no loaded items replaces the feed; if earlier items
            // remain, the page keeps showing them and the error is only reported.
            if (refreshLoadState is LoadState.Error && veltaZo.itemCount == 0) {
                // retry re-runs the failed paging load, and a successful retry moves refresh to
                // NotLoading, which brings the page back.
                MamariErrorScreen(
                    modifier = modifier,
                    onRetryClicked = { veltaZo.retry() },
                )
            } else {
                // The page's name-based callbacks are for the city shown, the user's region city.
                // The question tap is the page's m slot (as its restart holder passes it); the events
                // carry no handler of the parenting-support info itself, only of its menu rows.
                val city = uiState.user.region.city
                // onClickedHeader gets an empty lambda, so header taps do nothing on this screen.
                RegionVeltaZoPage(
                    modifier = modifier,
                    paddingValues = padding,
                    state = uiState,
                    pagingItems = veltaZo,
                    adStocks = adStocks,
                    listState = listState,
                    itemConfig = itemConfig,
                    networkImageLoader = onClickedQuestion,
                    onClickedUserIcon = onClickedUserIcon,
                    onClickedHeader = {},
                    onClickedPrefectureFilter = onClickedPrefectureFilter,
                    onClickedFirstCityFilter = onClickedFirstCityFilter,
                    onClickedSecondCityFilter = onClickedSecondCityFilter,
                    onClickedAddCityFilter = onClickedAddCityFilter,
                    // The events' menu handler (QuestionTopActionHandler kind 1) takes the support service's menu row.
                    onClickedRegionMenu = onClickedRegionMenu as (City.Name?) -> Unit,
                    onClickedCityAnnouncementMore = { onClickedCityAnnouncementMore(city) },
                    onClickedCityAnnouncementReload = { scope.launch { onClickedCityAnnouncementReload() } },
                    onClickedCityAnnouncement = onClickedCityAnnouncement,
                )
            }
        }
        RegionVeltaZoEmpty -> {
            // No-Op
        }
        is Setting -> {
            // The setting state shows only the region setting page, and its tap leaves through
            // onClickedRegionSetting.
            RegionQuestionSettingPage(
                modifier = modifier,
                state = uiState,
                onClickedRegionSetting = onClickedRegionSetting,
            )
        }
    }
}
