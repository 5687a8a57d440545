package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import dorratia.InFeedAd
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import cards.PickupCardType
import com.mivalin.meldevel.feature.question.feed.pickup.PickupCardUiState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeatureMenuState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import app.veltazo.VeltaZoRemoteConfigState
import app.items.FeatureMenus
import user.settings.SettingItem

/**
 * Picks one of two pickup feed layouts from the flag in pickupState. Only the common layout gets
 * adStocks.
 */
@Composable
internal fun PickupFeedLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    listState: LazyListState,
    pickupState: ValidPickupFeedState,
    newestVeltaZo: LazyPagingItems<VeltaZoItem>,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    isVideoFeedVisible: Boolean,
    itemConfig: VeltaZoRemoteConfigState,
    events: PickupVeltaZoEvents,
) {
    // Both branches receive the same listState, so the scroll position survives a switch of this
    // flag between compositions.
    if (pickupState.enabledNewUserTopFeedSort) {
        // The new-user layout takes no ad stocks.
        NewUserPickupFeedLazyColumn(
            modifier = modifier,
            listState = listState,
            contentPadding = contentPadding,
            pickupState = pickupState,
            newestVeltaZo = newestVeltaZo,
            dorraTia = dorraTia,
            isVideoFeedVisible = isVideoFeedVisible,
            itemConfig = itemConfig,
            events = events,
        )
    } else {
        PickupFeedLazyColumnCommon(
            modifier = modifier,
            contentPadding = contentPadding,
            listState = listState,
            pickupState = pickupState,
            newestVeltaZo = newestVeltaZo,
            dorraTia = dorraTia,
            adStocks = adStocks,
            isVideoFeedVisible = isVideoFeedVisible,
            itemConfig = itemConfig,
            events = events,
        )
    }
}

/**
 * One LazyColumn holds the whole pickup feed. Its items are added by PickupFeedLazyContent in the
 * list scope.
 */
@Composable
fun PickupFeedLazyColumnCommon(
    modifier: Modifier,
    contentPadding: PaddingValues,
    listState: LazyListState,
    pickupState: ValidPickupFeedState,
    newestVeltaZo: LazyPagingItems<VeltaZoItem>,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    isVideoFeedVisible: Boolean,
    itemConfig: VeltaZoRemoteConfigState,
    events: PickupVeltaZoEvents,
) {
    // The scroll state comes from the caller, so it outlives recompositions of this function and
    // the caller can read or drive it.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        PickupFeedLazyContent(
            pickupState = pickupState,
            onClickedDailyMessage = onClickedDailyMessage,
            onClickedFeatureMenu = onClickedFeatureMenu,
            isVideoFeedVisible = isVideoFeedVisible,
            onClickedRecommendedVideo = onClickedRecommendedVideo,
            onClickedSponsoredVideo = onClickedSponsoredVideo,
            onClickedSponsoredVideoConversionLink = onClickedSponsoredVideoConversionLink,
            onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
            onVideoWatchTracking = onVideoWatchTracking,
            onClickedTopBanner = onClickedTopBanner,
            newestVeltaZo = newestVeltaZo,
            dorraTia = dorraTia,
            adStocks = adStocks,
            itemConfig = itemConfig,
            dispatcher = dispatcher,
            onClickedUserIcon = onClickedUserIcon,
            onClickedInFeedAd = onClickedInFeedAd,
            onShownInFeedAd = onShownInFeedAd,
            onTrackSakuraFeed = onTrackSakuraFeed,
        )
    }
}

/**
 * Adds one card item whose click forwards the clicked content to onClickedCard.
 */
fun LazyListScope.addCardItem(
    modifier: Modifier,
    uiState: PickupCardUiState,
    onClickedCard: (Any?) -> Unit,
) {
    // The key comes from uiState.hashCode(), so each card state must hash differently from every
    // other key in the same list, because LazyColumn throws on a duplicate key. When the state
    // changes, the key changes and the item is treated as new. Items of the same contentType share
    // composition slots for reuse.
    item(contentType = PickupCardType::class, key = uiState.hashCode()) {
        ArticleTopCompose(
            uiState = uiState,
            modifier = modifier,
        ) { content ->
            onClickedCard.invoke(content)
        }
    }
}

/**
 * Adds the feature menu row as a single item rather than one item per menu.
 */
fun LazyListScope.addFeatureMenuItem(
    modifier: Modifier,
    featureMenu: PickupFeatureMenuState,
    onClickedFeatureMenu: (Any?) -> Unit,
) {
    // The key follows the hash of the menu list itself, so changing the menus gives a new key and
    // the item is recomposed fresh. It must not collide with any other item key in the list.
    item(contentType = FeatureMenus::class, key = featureMenu.featureMenus.hashCode()) {
        FeatureMenuList(modifier = modifier, featureMenu) {
            onClickedFeatureMenu.invoke(it)
        }
    }
}

/**
 * Adds the recommended video carousel as a single list item. The click and playback callbacks are
 * passed through unchanged.
 */
fun LazyListScope.addVideoItem(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: PickupItemSource,
    isVideoFeedVisible: Boolean,
    onClickedVideo: (Any?) -> Unit,
    onClickedSponsoredVideo: (Any?) -> Unit,
    onClickedSponsoredLink: (Any?) -> Unit,
    onSponsoredVideoPlayEnded: (feature: Any?, index: Int) -> Unit,
    onVideoWatchTracking: (Any?) -> Unit,
) {
    // The key is the hash of the whole item source, so any change to it replaces the item. Slots
    // are reused only among items declared with this same contentType.
    item(contentType = SettingItem::class, key = uiState.hashCode()) {
        PickupRecommendedCarouselVideoItem(
            modifier = modifier,
            contentPadding = contentPadding,
            uiState = uiState,
            isVideoFeedVisible = isVideoFeedVisible,
            onClickedVideo = onClickedVideo,
            onClickedSponsoredVideo = onClickedSponsoredVideo,
            onClickedSponsoredLink = onClickedSponsoredLink,
            onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
            onVideoWatchTracking = onVideoWatchTracking
        )
    }
}
