/*
 * Builds the rows of a question feed in a LazyColumn. The list builders turn a paged or plain list
 * of feed items into keyed lazy items. Each row is then dispatched by type to a question row, a
 * preloaded Google ad or a randomly picked in-feed ad. Google ad rows only show views that
 * rememberVeltaZoAdStocks created and started loading earlier, matched by ad location, so callers
 * build the stocks first and pass that list into the builders. Separate helpers add section,
 * banner, message and lottery rows, each with its own key.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import dorratia.AdUnit
import dorratia.InFeedAd
import norrelia.AdLifecycleEventEffect
import norrelia.loadWithTargeting
import norrelia.setAdListener
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.paging.compose.LazyPagingItems
import app.model4.Banner
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.mivalin.meldevel.domain.model.question.GoogleAdFeedItem
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as QuestionItem
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.LoadStateItemContent
import com.mivalin.meldevel.ui.compose.AdEventState as AdViewEventHandler
import com.mivalin.meldevel.ui.compose.FailedToLoad
import com.mivalin.meldevel.ui.compose.FeedItemLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import feeditem.InFeedAdFeedItem
import feed.FeedItem as QuestionFeedListItem
import logging.AppLogger
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import paging.isEmptyResult
import app.veltazo.VeltaZoRemoteConfigState

/**
 * Wraps VeltaZoItemContent with an empty in-feed ad list, so an InFeedAdFeedItem shown
 * through here always renders nothing. Items are always highlighted and treated as visible.
 */
@Composable
fun VeltaZoItem(
    modifier: Modifier,
    item: QuestionFeedListItem,
    index: Int,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    showDivider: Boolean,
    mode: Int,
    onClickedQuestion: (QuestionItem) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onTrackSakuraFeed: (QuestionItem, Int, Int) -> Unit = { _, _, _ -> },
) = VeltaZoItemContent(
    modifier = modifier,
    item = item,
    dorraTia = emptyList(),
    adStocks = adStocks,
    index = index,
    itemConfig = itemConfig,
    showDivider = showDivider,
    highlighted = true,
    mode = mode,
    isVisible = true,
    onClickedQuestion = onClickedQuestion,
    onClickedUserIcon = onClickedUserIcon,
    onClickedInFeedAd = { /* Nothing to do */ },
    onShownInFeedAd = { /* Nothing to do */ },
    onTrackSakuraFeed = onTrackSakuraFeed
)

/**
 * Chooses the row by item type: questions get the tracked click path, Google ad rows reuse an
 * already loading view from adStocks, and in-feed ads pick one entry from dorraTia. Any other item
 * type, and each case that finds nothing to show, emits no UI, so the row takes no space.
 */
@Composable
fun VeltaZoItemContent(
    modifier: Modifier,
    item: QuestionFeedListItem,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock> = emptyList(),
    index: Int,
    itemConfig: VeltaZoRemoteConfigState,
    showDivider: Boolean = true,
    highlighted: Boolean = true,
    mode: Int = 4,
    isVisible: Boolean,
    onClickedQuestion: (QuestionItem) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onClickedInFeedAd: (InFeedAd) -> Unit,
    onShownInFeedAd: (InFeedAd) -> Unit,
    onTrackSakuraFeed: (QuestionItem, Int, Int) -> Unit = { _, _, _ -> }
) {
    when (item) {
        is QuestionItem -> {
            FeedItemLayout(modifier, index) {
                // On a tap the tracking callback runs before the click handler, with the row index
                // and mode; for example, the third row built by the list builders below reports
                // (item, 2, 4).
                VeltaZoQuestion(
                    modifier = Modifier,
                    question = item.question,
                    isHighlighted = highlighted,
                    isLoading = false,
                    onClickedQuestion = { onTrackSakuraFeed(item, index, mode); onClickedQuestion(item) },
                    // The row hands on its question: the feeds' icon handlers (QuestionTopClickHandler kind 4) read its user.
                    onClickedUserIcon = onClickedUserIcon as (Question) -> Unit
                )
            }
        }

        is GoogleAdFeedItem -> {
            // Picks the first stock whose adLocation equals the item's. If adStocks is empty (the
            // default, or for a premium user whose units are all skipped), nothing is rendered,
            // not even FeedItemLayout.
            val adInfo = adStocks.find { it.adLocation == item.adLocation }
            adInfo?.let {
                VeltaZoGoogleAdItem(
                    modifier = modifier,
                    googleAdFeedInfo = adInfo,
                )
            }
        }

        is InFeedAdFeedItem -> {
            // A fresh random pick from dorraTia is made on each composition of this row. An empty
            // list, or an ad whose id equals dorratia.Id.DEFAULT.value, returns early with no row.
            val inFeedAd = dorraTia.shuffled().firstOrNull()
            if (inFeedAd == null || inFeedAd.id == dorratia.Id.DEFAULT.value) return
            val lifeCycleOwner = LocalLifecycleOwner.current
            // Reading the lifecycle state as State makes the row recompose when the screen pauses
            // or resumes.
            val isResumed by lifeCycleOwner.lifecycle.currentStateAsState()
            // The shown callback fires only while the row is visible and the lifecycle is at least
            // RESUMED. The LaunchedEffect runs once per entry into this branch, so losing and
            // regaining visibility, or resuming again, reports the ad again.
            if (isVisible && isResumed.isAtLeast(Lifecycle.State.RESUMED)) {
                LaunchedEffect(true) {
                    onShownInFeedAd(inFeedAd)
                }
            }
            FeedItemLayout(modifier, index) {
                VeltaZoInFeedAd(
                    modifier = Modifier,
                    inFeedAd = inFeedAd,
                    onClicked = onClickedInFeedAd
                )
            }
        }
    }
}

/**
 * Both non-question branches return defaultSpan, so only question rows take their value from their
 * own itemId.
 */
fun QuestionFeedListItem.getFeedItemSpan(
    defaultSpan: Int,
): Int {
    // Questions are identified by their id, so they keep their
    // state when pages shift, while ad rows fall back to the given index.
    return when (this) {
        is QuestionItem -> itemId.toInt()
        is GoogleAdFeedItem -> defaultSpan
        else -> defaultSpan
    }
}

/**
 * The distinct prefixes keep a question whose id is 3 ("question:3") from clashing with the row at
 * index 3 ("index:3").
 */
private fun QuestionFeedListItem.feedItemKey(index: Int): Any =
    if (this is QuestionItem) "question:$itemId" else "index:$index"

/**
 * Adds one lazy item per paged entry plus a load-state footer. When the paged result is empty, it
 * adds only emptyLayout, with no footer.
 */
fun LazyListScope.veltaZoPagingItems(
    pagingItems: LazyPagingItems<QuestionFeedListItem>,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock> = emptyList(),
    onClickedQuestion: (QuestionItem) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    emptyLayout: @Composable () -> Unit = {}
) {
    if (pagingItems.isEmptyResult()) {
        item {
            emptyLayout()
        }
        return
    }

    // key and contentType use peek so computing them does not trigger page loads. Entries that are
    // still null get an index key and a null content type, while pagingItems[index] in the content
    // is what triggers loading.
    items(
        count = pagingItems.itemCount,
        key = { index -> pagingItems.peek(index)?.feedItemKey(index) ?: "index:$index" },
        contentType = { index -> pagingItems.peek(index)?.let { it::class } }
    ) { index ->
        val item = pagingItems[index]
        // A null placeholder renders nothing until its page arrives; the row then recomposes with
        // the item.
        if (item != null) {
            VeltaZoItem(
                modifier = Modifier,
                item = item,
                index = index,
                itemConfig = itemConfig,
                adStocks = adStocks,
                showDivider = true,
                mode = 4,
                onClickedQuestion = onClickedQuestion,
                onClickedUserIcon = onClickedUserIcon
            )
        }
    }

    // The footer goes last, so load progress or errors appear below all items.
    item {
        with(LoadStateItemContent(pagingItems, 0)) { invoke() }
    }
}

/**
 * Same row layout as the paged builder, but for a list already in memory: there is no load-state
 * footer, and the tracking callback is passed through.
 */
fun LazyListScope.veltaZoItems(
    items: List<QuestionFeedListItem>,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    onClickedQuestion: (QuestionItem) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onTrackSakuraFeed: (QuestionItem, Int, Int) -> Unit = { _, _, _ -> },
    emptyLayout: @Composable () -> Unit = {}
) {
    if (items.isEmpty()) {
        item {
            emptyLayout()
        }
        return
    }

    // With feedItemKey, question rows keep their key when ad rows are inserted above them. Ad rows
    // get a new key whenever their position changes.
    items(
        count = items.size,
        key = { index -> items[index].feedItemKey(index) },
        contentType = { index -> items[index]::class }
    ) { index ->
        val item = items[index]
        VeltaZoItem(
            modifier = Modifier,
            item = item,
            index = index,
            itemConfig = itemConfig,
            adStocks = adStocks,
            showDivider = true,
            mode = 4,
            onClickedQuestion = onClickedQuestion,
            onClickedUserIcon = onClickedUserIcon,
            onTrackSakuraFeed = onTrackSakuraFeed
        )
    }
}

internal fun LazyListScope.lotteryWebViewItem(
    modifier: Modifier,
    onClickedButton: () -> Unit
) {
    // The key is the class hash, a constant, so the row keeps its identity across recompositions
    // and only one such row can appear in a list.
    item(key = LotteryAppWebViewUrl::class.hashCode(), contentType = LotteryAppWebViewUrl::class) {
        VeltaZoLottery(modifier, onClickedButton)
    }
}

internal fun LazyListScope.questionsItem(
    modifier: Modifier,
    questions: List<Question>,
    showTopDivider: Boolean,
    showBottomDivider: Boolean,
    index: Int,
    titleRes: Int?,
    subtitleRes: Int? = null,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onClickedButton: () -> Unit
) {
    // The key is made of the caller's index, so two calls with the same index in one list give duplicate
    // keys, which LazyColumn rejects.
    item(key = "questions$index", contentType = Questions::class) {
        // A section: optional title and subtitle, the questions, and a button that opens the full list.
        Column(modifier = modifier) {
            // Title and subtitle are each left out when null; the subtitle defaults to null.
            if (showTopDivider) HorizontalDivider()
            titleRes?.let { Text(stringResource(it), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
            subtitleRes?.let { Text(stringResource(it), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall) }
            questions.forEach { question ->
                VeltaZoQuestion(
                    modifier = Modifier,
                    question = question,
                    isHighlighted = false,
                    isLoading = false,
                    onClickedQuestion = onClickedQuestion,
                    // The row hands on its question: the feeds' icon handlers (QuestionTopClickHandler kind 4) read its user.
                    onClickedUserIcon = onClickedUserIcon as (Question) -> Unit
                )
            }
            // The more button is always shown, even when questions is empty.
            TextButton(onClick = onClickedButton) { Text(stringResource(R.string.question_feed_section_more)) }
            if (showBottomDivider) HorizontalDivider()
        }
    }
}

internal fun LazyListScope.bannerItem(
    modifier: Modifier,
    banner: Banner,
    onClickedBanner: (Banner) -> Unit
) {
    // The key comes from banner.hashCode(), so a banner whose hash changes is treated as a new
    // item.
    item(key = banner.hashCode(), contentType = Banner::class) {
        VeltaZoTopBanner(modifier, banner, onClickedBanner)
    }
}

internal fun LazyListScope.messageItem(
    modifier: Modifier,
    message: String
) {
    // Keyed by the text's hash, so changing the message replaces the row rather than updating it
    // in place.
    item(key = message.hashCode(), contentType = String::class) {
        VeltaZoTopText(
            modifier = modifier,
            text = message
        )
    }
}

/**
 * Creates one ad view per ad unit, starts loading each one and returns the stocks. For a premium
 * user every unit is skipped, so the result is empty and no request is made. The list is
 * remembered per adLocations, user and category, so a change to any of them builds new views and
 * loads again.
 */
@Composable
internal fun rememberVeltaZoAdStocks(
    adLocations: ArrayList<AdUnit>,
    user: User,
    category: Question.Category? = null
): List<VeltaZoAdStock> {
    val context = LocalContext.current
    // All these callbacks are empty, so apart from loading itself, only a failed load leaves a
    // trace, through the handler state set in failedAction.
    val onAdLoaded: (AdUnit) -> Unit = {}
    val onAdFailedToLoad: (AdUnit, LoadAdError) -> Unit = { _, _ -> }
    val onAdClicked: (AdUnit) -> Unit = {}
    val onAdImpression: (AdUnit) -> Unit = {}
    val onAdClosed: (AdUnit) -> Unit = {}
    val onAdOpened: (AdUnit) -> Unit = {}
    val onAdSwipeGestureClicked: (AdUnit) -> Unit = {}
    val onTamBidSucceeded: (AdUnit, DTBAdResponse) -> Unit = { _, _ -> }
    val onTamBidFailed: (AdUnit, AdError) -> Unit = { _, _ -> }
    // For two ad units and a non-premium user this yields two stocks in adLocations order, each
    // with its own view and handler; the index from mapIndexedNotNull is ignored.
    val adStocks = remember(adLocations, user, category) {
        adLocations.mapIndexedNotNull { _, adLocation ->
            val handler = AdViewEventHandler()
            if (user.billingStatus.isPremium()) return@mapIndexedNotNull null
            // Each view is a medium rectangle that fills its parent. The unit id is set here,
            // before either load path below runs.
            val adView = AdManagerAdView(context).apply {
                setAdSize(AdSize.MEDIUM_RECTANGLE)
                adUnitId = adLocation.unitId
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            adView.setAdListener(
                loadedAction = { onAdLoaded(adLocation) },
                failedAction = { error -> handler.state.value = FailedToLoad(error); onAdFailedToLoad(adLocation, error) },
                onAdOpened = { onAdOpened(adLocation) },
                onAdClosed = { onAdClosed(adLocation) },
                onAdClicked = { onAdClicked(adLocation) },
                onAdImpression = { onAdImpression(adLocation) },
                swipeClickedAction = { onAdSwipeGestureClicked(adLocation) }
            )
            // Ad units with a TAM slot request an Amazon bid first; the others load the Google ad directly
            if (adLocation.tamSlotUUID.isNotBlank()) {
                val adRequest = DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
                // 300 by 250 matches the MEDIUM_RECTANGLE size set on the view, and the bid is
                // tied to this unit's TAM slot. The callback is given the view, unit, user and
                // category.
                adRequest.setSizes(DTBAdSize(300, 250, adLocation.tamSlotUUID))
                adRequest.loadAd(
                    TamAdLoadCallback(handler, onTamBidSucceeded, adView, adLocation, user, category, onTamBidFailed)
                )
            } else {
                // Without a TAM slot, the load starts at once with a fresh request builder.
                loadGoogleAdItem(adView, adLocation, user, category, AdManagerAdRequest.Builder())
            }
            // The stock is returned at once while its ad loads asynchronously, so a row may show
            // the view before it has content.
            VeltaZoAdStock(
                adLocation = adLocation,
                adView = adView,
                questionCategory = category,
                debugAdStatus = handler
            )
        }
    }
    // Hands the views of the current stocks to AdLifecycleEventEffect; for a premium user this
    // list is empty.
    AdLifecycleEventEffect(adStocks.map { it.adView })
    return adStocks
}

/**
 * 「GoogleAdItem」をロードします。
 */
fun loadGoogleAdItem(
    adView: AdManagerAdView,
    adItem: AdUnit,
    user: User,
    category: Question.Category?,
    builder: AdManagerAdRequest.Builder
) {
    // Logs the unit, then sends the request through loadWithTargeting with user and category
    // targeting, using the builder the caller passed in.
    AppLogger.debug("VeltaZoGoogleAdItem LoadAd: $adItem")
    adView.loadWithTargeting(user = user, category = category, adRequestBuilder = builder)
}
