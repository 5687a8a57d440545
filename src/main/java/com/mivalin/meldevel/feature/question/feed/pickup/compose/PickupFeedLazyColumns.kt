/*
 * Builds the pickup question feed as a lazy column and supplies LazyListScope helpers that add a
 * daily message card, a feature menu row and a video carousel as keyed items. PickupFeedLazyColumn
 * chooses one of two column layouts from the feed state. Both layouts hand the same inputs to
 * PickupFeedLazyContent, and its result is invoked on the column's scope to emit the rows; the
 * layouts differ only in whether ad stocks are passed through. Click callbacks are typed Any? and
 * are forwarded unchanged from the inner composables to the caller's lambdas.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import dorratia.InFeedAd
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.question.feed.pickup.PickupDailyMessageUiState as PickupCardUiState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeatureMenuUiState as PickupFeatureMenuState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import app.veltazo.VeltaZoRemoteConfigState
import app.items.FeatureMenus
import user.settings.SettingItem

/**
 * Routes on enabledNewUserTopFeedSort alone and passes every other argument through unchanged, so
 * adStocks is used only when that flag is false.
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
        // The argument set is the new-user branch's plus adStocks, so a new parameter has to be
        // added to both calls.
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
 * Scroll position lives in the caller-held listState, not in this composable.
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
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Invoking the returned value with this LazyListScope is what emits the rows, so their
        // order and keys come from PickupFeedLazyContent.
        PickupFeedLazyContent(
            pickupState = pickupState,
            newestVeltaZo = newestVeltaZo,
            dorraTia = dorraTia,
            adStocks = adStocks,
            isVideoFeedVisible = isVideoFeedVisible,
            itemConfig = itemConfig,
            events = events,
        ).invoke(this)
    }
}

internal fun LazyListScope.addCardItem(
    modifier: Modifier,
    uiState: PickupCardUiState,
    onClickedCard: (Any?) -> Unit,
) {
    // The key is the state's hash code, so a changed card state gets a new key and Compose treats
    // it as a new item. Keys must be unique across every item in the column, including those added
    // by the other helpers.
    item(contentType = PickupCardUiState::class, key = uiState.hashCode()) {
        // ArticleTopCompose passes uiState.dailyMessage, so onClickedCard receives the daily
        // message and not the whole state.
        ArticleTopCompose(
            uiState = uiState,
            modifier = modifier,
        ) { content ->
            onClickedCard.invoke(content)
        }
    }
}

internal fun LazyListScope.addFeatureMenuItem(
    modifier: Modifier,
    featureMenu: PickupFeatureMenuState,
    onClickedFeatureMenu: (Any?) -> Unit,
) {
    // The key is the hash of the menu list, so any change to the list's contents turns the row
    // into a new item. The FeatureMenus content type lets it share composition reuse with other
    // items of that type.
    item(contentType = FeatureMenus::class, key = featureMenu.menus.hashCode()) {
        // FeatureMenuList passes the single tapped menu, so that menu is what reaches
        // onClickedFeatureMenu.
        FeatureMenuList(modifier = modifier, featureMenu) {
            onClickedFeatureMenu.invoke(it)
        }
    }
}

fun LazyListScope.addVideoItem(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: PickupItemSource,
    isVideoFeedVisible: Boolean,
    onClickedVideo: (Any?) -> Unit,
    onClickedSponsoredVideo: (Any?) -> Unit,
    onClickedSponsoredLink: (Any?) -> Unit,
    onSponsoredVideoPlayEnded: (Float, Float) -> Unit,
    onVideoWatchTracking: (Any?) -> Unit,
) {
    // The content type is SettingItem::class and the key is the source's hash. Lazy items that
    // share a content type can reuse each other's composition.
    item(contentType = SettingItem::class, key = uiState.hashCode()) {
        // The carousel's result is invoked with this item scope, and all five callbacks go through
        // untouched.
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
        ).invoke(this)
    }
}

/**
 * The pickup feed for new users (remote config enabledNewUserTopFeedSort): the same feed without ad stocks.
 */
@Composable
internal fun NewUserPickupFeedLazyColumn(
    modifier: Modifier,
    listState: LazyListState,
    contentPadding: PaddingValues,
    pickupState: ValidPickupFeedState,
    newestVeltaZo: LazyPagingItems<VeltaZoItem>,
    dorraTia: List<InFeedAd>,
    isVideoFeedVisible: Boolean,
    itemConfig: VeltaZoRemoteConfigState,
    events: PickupVeltaZoEvents,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Apart from adStocks, this column body matches PickupFeedLazyColumnCommon.
        PickupFeedLazyContent(
            pickupState = pickupState,
            newestVeltaZo = newestVeltaZo,
            dorraTia = dorraTia,
            adStocks = emptyList(),
            isVideoFeedVisible = isVideoFeedVisible,
            itemConfig = itemConfig,
            events = events,
        ).invoke(this)
    }
}

/** The daily message card: its title and message; a tap passes the daily message on. */
@Composable
internal fun ArticleTopCompose(
    uiState: PickupCardUiState,
    modifier: Modifier,
    onClicked: (Any?) -> Unit,
) {
    // Because clickable comes before padding, the 16 dp padding is inside the tap area. The lambda
    // reads dailyMessage from the current uiState at tap time.
    Column(modifier = modifier.clickable { onClicked(uiState.dailyMessage) }.padding(16.dp)) {
        Text(text = uiState.dailyMessage.title)
        Text(text = uiState.dailyMessage.message)
    }
}

/** The feature menus in one row, one text per menu (its title); a tap passes that menu on. */
@Composable
internal fun FeatureMenuList(
    modifier: Modifier,
    featureMenu: PickupFeatureMenuState,
    onClicked: (Any?) -> Unit,
) {
    // The caller's modifier applies only to the Row; each menu Text starts from a fresh Modifier.
    // An empty menus list leaves an empty padded Row.
    Row(modifier = modifier.padding(horizontal = 16.dp)) {
        // Each Text puts clickable before its 8 dp padding, so that padding counts as part of the
        // menu's tap target.
        featureMenu.menus.forEach { menu ->
            Text(text = menu.title, modifier = Modifier.clickable { onClicked(menu) }.padding(8.dp))
        }
    }
}
