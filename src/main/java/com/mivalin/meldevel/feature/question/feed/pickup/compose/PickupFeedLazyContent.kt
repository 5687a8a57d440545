/*
 * Builds the pickup feed by adding items to a lazy list: a top banner, a daily message card and a
 * feature menu when the state is a Success, a video carousel when there are videos, and then the
 * paged newest questions with a heading and a load-state footer. The lazy list calls this object
 * with its scope. Every user action is forwarded to the matching callback in the events object.
 * The in-feed ads, ad stocks, remote config and visibility flag are handed unchanged to each
 * question row.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemContent
import com.mivalin.meldevel.feature.question.feed.compose.bannerItem
import com.mivalin.meldevel.feature.question.feed.pickup.PickupDailyMessageUiState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeatureMenuUiState
import com.mivalin.meldevel.feature.question.feed.pickup.Success
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import dorratia.InFeedAd

class PickupFeedLazyContent(
    private val pickupState: ValidPickupFeedState,
    private val newestVeltaZo: LazyPagingItems<VeltaZoItem>,
    private val dorraTia: List<InFeedAd>,
    private val adStocks: List<VeltaZoAdStock>,
    private val isVideoFeedVisible: Boolean,
    private val itemConfig: VeltaZoRemoteConfigState,
    private val events: PickupVeltaZoEvents,
) : (LazyListScope) -> Unit {
    /**
     * Items are always emitted in a fixed order: top banner, daily message, feature menu, video carousel, then
     * the newest questions. An optional section is skipped entirely rather than left as an empty
     * slot.
     */
    override fun invoke(scope: LazyListScope) {
        // This is null unless the state is a Success, so the card and the menu below need a
        // Success, while the banner and the videos are read straight from ValidPickupFeedState.
        val contents = (pickupState as? Success)?.contents
        with(scope) {
            // The banner is added for every state, even when there are no contents.
            bannerItem(
                modifier = Modifier.padding(bottom = 4.dp),
                banner = pickupState.banner,
                onClickedBanner = events.onClickedTopBanner,
            )

            // Contents is non-null only when pickupState, a val, is a Success, so this cast cannot
            // fail. The two halves of the dailyMessage pair are combined with today's date and the
            // tab-selection flag.
            if (contents != null && (pickupState as Success).isDailyMessageEnabled) {
                addCardItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    uiState = PickupDailyMessageUiState(
                        contents.dailyMessage.first,
                        Date.today(),
                        contents.dailyMessage.second,
                        pickupState.isPickupTabSelected,
                    ),
                    onClickedCard = events.onClickedDailyMessage,
                )
            }

            // An empty menu list adds no item, so no padded blank row appears.
            if (contents != null && contents.featureMenus.menus.isNotEmpty()) {
                addFeatureMenuItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    featureMenu = PickupFeatureMenuUiState(contents.featureMenus.menus),
                    onClickedFeatureMenu = events.onClickedFeatureMenu,
                )
            }

            // Videos come from the base state, so the carousel can show even when the state is not
            // a Success.
            if (pickupState.recommendedVideoPagerUiState.videos.isNotEmpty()) {
                addVideoItem(
                    modifier = Modifier.padding(vertical = 4.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                    uiState = pickupState.recommendedVideoPagerUiState,
                    isVideoFeedVisible = isVideoFeedVisible,
                    onClickedVideo = events.onClickedRecommendedVideo,
                    onClickedSponsoredVideo = events.onClickedSponsoredVideo,
                    onClickedSponsoredLink = events.onClickedSponsoredVideoConversionLink,
                    // The repeat limit is the pager's own (maxRepeatTimes); the feed has nothing to do at the end.
                    onSponsoredVideoPlayEnded = { _, _ -> },
                    onVideoWatchTracking = {},
                )
            }

            // The newest questions are only listed once the paging refresh is no longer loading
            if (newestVeltaZo.loadState.refresh !is LoadState.Loading) {
                // The heading appears whenever refresh is not loading, including when refresh has
                // failed.
                this.item {
                    PickupNewestQuestionHeader()
                }

                // After a failed refresh only the heading stays, with no rows and no footer.
                if (newestVeltaZo.loadState.refresh !is LoadState.Error) {
                    // Compose requires lazy item keys to be unique, so two loaded items with the
                    // same itemId would throw. Every row shares one content type, so compositions
                    // can be reused between any two rows.
                    this.items(
                        count = newestVeltaZo.itemCount,
                        key = newestVeltaZo.itemKey { it.itemId },
                        contentType = newestVeltaZo.itemContentType { VeltaZoItem::class },
                    ) { index ->
                        val item = newestVeltaZo[index]
                        // Reading an index tells the pager which items are in use, which can start
                        // the next page load. An unloaded slot returns null and renders nothing.
                        item?.let {
                            // The row gets its absolute index so it can place ads. The tracking
                            // lambda drops its third argument and passes a null sakuraLogic
                            // through as null.
                            VeltaZoItemContent(
                                modifier = Modifier.animateItem(),
                                item = it,
                                dorraTia = dorraTia,
                                adStocks = adStocks,
                                index = index,
                                itemConfig = itemConfig,
                                isVisible = isVideoFeedVisible,
                                onClickedQuestion = events.onClickedNewestQuestion,
                                onClickedUserIcon = events.onClickedUserIcon,
                                onClickedInFeedAd = events.onClickedInFeedAd,
                                onShownInFeedAd = events.onShownInFeedAd,
                                onTrackSakuraFeed = { question, position, _ ->
                                    events.onTrackSakuraFeed(position, question.question, question.sakuraLogic?.value)
                                },
                            )
                        }
                    }

                    // This is added after all rows so that the footer reflects the append state at
                    // the end of the list.
                    this.item {
                        PagingLoadStateFooter(newestVeltaZo)
                    }
                }
            }
        }
    }
}

/** The heading above the newest questions. */
@Composable
internal fun PickupNewestQuestionHeader() {
    // The padding lines the heading up with the 16dp horizontal inset of the carousel.
    Text(
        text = stringResource(R.string.pickup_newest_question_header),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/** After the last loaded item: a progress indicator while the next page loads, a retry text when it failed. */
@Composable
internal fun PagingLoadStateFooter(lazyPagingItems: LazyPagingItems<*>) {
    // Only the append state is read here, so refresh failures never reach this footer. A
    // NotLoading state shows nothing. In the error text, clickable comes before padding, so the
    // padding is part of the tap area, and a tap calls retry().
    when (lazyPagingItems.loadState.append) {
        is LoadState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is LoadState.Error -> Text(
            text = stringResource(R.string.pickup_paging_retry),
            modifier = Modifier.fillMaxWidth().clickable { lazyPagingItems.retry() }.padding(16.dp),
        )
        else -> Unit
    }
}
