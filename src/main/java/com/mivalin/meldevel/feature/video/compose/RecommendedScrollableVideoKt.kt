/*
 * Renders recommended videos as a horizontal pager with one card per distinct item, sending
 * sponsored items to a sponsored page and all others to a plain video page. The pager state is
 * handed into every page, which measures its own distance from the current page so that only the
 * page nearest the centre plays. Click, play-end and tracking events go up to the caller, with
 * click and tracking events bound to the item shown. A sponsored overlay with a label and a
 * clickable link strip is also defined here.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import designsystem.SponsoredLinkSurfaceColor
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import user.settings.SettingItem
import user.settings.SponsoredVideo
import kotlin.math.absoluteValue

/**
 * おすすめ動画の横スクロールページャー
 *
 * @param padding ページャーのコンテンツパディング
 * @param uiState ピックアップ情報
 * @param playing 再生状態
 * @param onClickedVideo 動画クリック時のコールバック
 * @param onClickedSponsoredVideo スポンサー動画クリック時のコールバック
 * @param onClickedSponsoredLink スポンサーリンククリック時のコールバック
 */
@Composable
fun RecommendedVideoHorizontalPager(
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    uiState: PickupItemSource,
    playing: Boolean,
    pageSize: PageSize = recommendedPageSize,
    aspectRatio: Float = 9f/16f, // 9:16比率（縦長）
    referrerType: () -> ReferrerType,
    onClickedVideo: (passion: SettingItem) -> Unit,
    onClickedSponsoredVideo: (passion: SettingItem) -> Unit,
    onClickedSponsoredLink: (passion: SettingItem) -> Unit,
    onSponsoredVideoPlayEnded: (it: Float, it2: Float) -> Unit,
    onTracking: (recommendedContents: SettingItem)-> Unit
) {
    // Page count, page keys and page contents all read this one list, so they agree within a
    // composition.
    val distinctItems = uiState.getDistinctItems()
    // Starts on the first item; the pager asks the lambda for the count, so an empty list yields
    // no pages.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { distinctItems.size }
    )
    // Five pages beyond the visible ones on each side are kept composed, so nearby videos exist
    // before they scroll in. Keys are item hash codes, so page state follows the item rather than
    // its position.
    HorizontalPager(
        state = pagerState,
        contentPadding = padding,
        pageSize = pageSize,
        beyondViewportPageCount = 5,
        pageSpacing = 8.dp,
        modifier = modifier.fillMaxWidth(),
        key = { index -> distinctItems[index].hashCode() },
    ) { index ->
        val item = distinctItems[index % distinctItems.size]
        // The index is always below the page count, so the modulo returns it unchanged. For
        // example, with four items index 2 maps to item 2.
        RecommendedPagerContent(
            page = index,
            item = item,
            aspectRatio =  aspectRatio,
            pickupState = uiState,
            pagerState = pagerState,
            playing = playing,
            referrerType = referrerType,
            onClickedVideo = onClickedVideo,
            onClickedSponsoredVideo = onClickedSponsoredVideo,
            onClickedSponsoredLink = onClickedSponsoredLink,
            onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
            onTracking = onTracking
        )
    }
}

/**
 * The body draws its own page (index [page], offset from pagerState.currentPage): the item
 * passed in.
 */
@Composable
private fun RecommendedPagerContent(
    page: Int,
    item: SettingItem,
    aspectRatio: Float,
    pickupState: PickupItemSource,
    pagerState: PagerState,
    playing: Boolean,
    referrerType: () -> ReferrerType,
    onClickedVideo: (passion: SettingItem) -> Unit,
    onClickedSponsoredVideo: (passion: SettingItem) -> Unit,
    onClickedSponsoredLink: (passion: SettingItem) -> Unit,
    onSponsoredVideoPlayEnded: (it: Float, it2: Float) -> Unit,
    onTracking: (recommendedContents: SettingItem) -> Unit
) {
    // Distance of this page from the current page, in pages. With 5 items, current page 2 and
    // fraction 0.3, page 2 gets 0.3, while page 1 gets 1 + 0.3 = 1.3. With current page 1 and
    // fraction -0.1, page 3 gets |-2 - 0.1| = 2.1. Only a page below 0.5 may play.
    val pageOffset = ((pagerState.currentPage - page).rem(pickupState.getDistinctItems().size) +
            pagerState.currentPageOffsetFraction).absoluteValue
    val currentItem = item
    Card(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // A sponsored video gets the sponsored page (video and link); every other item the plain video page.
        when (currentItem) {
            !is SponsoredVideo -> {
                // Playback needs both the caller's playing flag and this page lying within half a
                // page of the current one.
                RecommendedVideoPage(context = LocalContext.current, smallVideo = currentItem, playing = pageOffset < 0.5f && playing) {
                    //　動画をタップしたときの処理
                    onClickedVideo(currentItem)
                }
            }
            is SponsoredVideo -> {
                // referrerType is invoked at composition, so each recomposition passes its current
                // value. Click and tracking lambdas bind currentItem, while the play-end floats
                // pass through untouched.
                SponsoredVideoPage(
                    item = currentItem,
                    aspectRatio = aspectRatio,
                    playing = pageOffset < 0.5f && playing,
                    onVideoClick = {
                        onClickedSponsoredVideo(currentItem)
                    },
                    onLinkClick = {
                        onClickedSponsoredLink(currentItem)
                    },
                    referrerType = referrerType(),
                    onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
                    onTracking = {
                        onTracking(currentItem)
                    }
                )
            }
        }
    }
}

@Composable
fun SponsoredVideoInformation(
    modifier: Modifier = Modifier, video: SponsoredVideo,
    onLinkClicked: (SponsoredVideo) -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // 左上: スポンサー表記
        Text(
            text = stringResource(id = R.string.featured_video_sponsored) + " : " + video.copyright.value,
            style = MaterialTheme.typography.bodySmall.copy(
                shadow = Shadow(
                    MaterialTheme.colorScheme.surface, Offset(2f, 2f), 2f
                )
            ),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickable { onLinkClicked(video) },
            color = SponsoredLinkSurfaceColor
        ) {
        }
    }
}

/**
 * One shared PartialPageSize instance is the default page size for every pager that passes none.
 */
private val recommendedPageSize = PartialPageSize()
