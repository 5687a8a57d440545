/*
 * Compose UI for the regional question feed. RegionVeltaZo places the page in a Surface that joins
 * nested scrolling with the View system. RegionVeltaZoPage wraps RegionVeltaZoPageContent in
 * pullToRefreshPaging, and its refresh reloads pagingItems and then scrolls the shared listState
 * back to the top. CityAnnouncementFeed embeds QuestionRegionHeaderView through AndroidView and
 * rebinds it with the current name, announcement and expanded flag; the view rebuilds its rows
 * from scratch on every bind. RegionFeedEmptyLayout, RegionInformation and bindRegionChip are
 * standalone display pieces: an empty state, a tappable support-service card, and a View Chip
 * driven by CityTagState.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import announcement.CityAnnouncement
import announcement.FeedQuestionItem
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.region.CityTagState
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import com.google.android.material.chip.Chip
import designsystem.MamariColors
import designsystem.MamariRadius
import designsystem.MamariSpacing
import designsystem.MamariStroke
import app.designsystem.MamariThemeForMode
import designsystem.MamariTypography
import app.veltazo.VeltaZoRemoteConfigState
import app.util2.AppUtils

/**
 * Hosts the View-based QuestionRegionHeaderView inside Compose. The modifier is applied to the
 * Surface only.
 */
@Composable
fun CityAnnouncementFeed(
    modifier: Modifier = Modifier,
    name: City.Name?,
    cityAnnouncement: CityAnnouncement?,
    isExpanded: Boolean,
    announcementContent: (City.Name?, FeedQuestionItem?) -> Unit,
    onClickedMore: () -> Unit,
    onClicked: (City.Name?) -> Unit
) {
    // The Box adds no modifier of its own, so the header's size comes from the AndroidView and its
    // 16dp by 8dp padding.
    Surface(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
        ) {
            // factory creates the header view when the AndroidView is first set up. update then
            // calls bind, which clears the view and rebuilds its rows, so each update shows the
            // latest name, announcement and isExpanded. The refresh callback hands back the name
            // captured in that update, and clickContent is passed through unchanged.
            AndroidView(
                factory = {
                    QuestionRegionHeaderView(it)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                update = { view ->
                    view.bind(
                        name = name,
                        cityAnnouncement = cityAnnouncement,
                        isExpanded = isExpanded,
                        clickMore = { onClickedMore() },
                        refresh = { onClicked(name) },
                        clickContent = announcementContent
                    )
                }
            )
        }
    }
}

/**
 * Wrapped in MamariThemeForMode so the empty state gets the theme even when it is shown outside a themed
 * parent.
 */
@Composable
fun RegionFeedEmptyLayout(
    modifier: Modifier = Modifier
) {
    MamariThemeForMode {
        Column(
            modifier = modifier.padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.None draws the drawable at its own size, centred, without scaling it to
            // the bounds; the null contentDescription marks the image as decorative for
            // accessibility.
            Image(
                painter = painterResource(id = R.drawable.ic_mamari_reki_empty),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
            )

            // Secondary-colour text sits below the illustration; the Column centres both
            // horizontally within the 12dp side padding.
            Text(
                text = stringResource(id = R.string.region_question_feed_empty_body),
                color = MamariColors.Text.Sub,
                style = MamariTypography.BodyMedium // Set the text style to BodyMedium.
            )
        }
    }
}

/**
 * Shows one parenting support service entry as a bordered card; tapping anywhere on it passes the
 * same ParentingSupportServiceInfo back through onClick.
 */
@Composable
fun RegionInformation(
    parentingSupportServiceInfo: ParentingSupportServiceInfo,
    onClick: (ParentingSupportServiceInfo) -> Unit,
) {
    Surface {
        // Modifier order matters here: the outer padding comes first, so the background, border
        // and click area all sit inside it, and the padding strip around the card is neither drawn
        // nor clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MamariSpacing.Layout.S, vertical = MamariSpacing.Layout.M) // Set the horizontal and vertical padding
                .background(color = MamariColors.Surface.S02, shape = RoundedCornerShape(MamariRadius.Small))
                .border(width = MamariStroke.Default, color = MamariColors.Surface.S03, shape = RoundedCornerShape(MamariRadius.Small))
                .clickable {
                    onClick(parentingSupportServiceInfo)
                },
        ) {
            // weight(1f) gives the text column whatever width remains after the trailing icon is
            // measured, so long menu lists wrap instead of pushing the icon off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(MamariSpacing.Layout.S), // Set the padding for Jetpack Compose
            ) {
                Text(
                    text = parentingSupportServiceInfo.prefecture.value,
                    modifier = Modifier.padding(top = MamariSpacing.Component.S),
                    color = MamariColors.Text.Main,
                    style = MamariTypography.LabelMedium,
                )
                // One menu title per line: menus titled A and B become two lines, A then B. An
                // empty menu list gives empty text, but its padding still takes space.
                Text(
                    text = parentingSupportServiceInfo.menus.joinToString("\n") { it.title },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MamariSpacing.Component.XXS, bottom = MamariSpacing.Component.S), // Set the top and bottom padding
                    color = MamariColors.Text.Sub,
                    style = MamariTypography.BodySmall,
                )
                Text(
                    text = parentingSupportServiceInfo.prefecture.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MamariSpacing.Component.S), // Set the top padding for Jetpack Compose
                    color = MamariColors.Text.Sub,
                    style = MamariTypography.LabelXSmall,
                )
            }
            // Trailing icon, decorative like the empty-state image and drawn at its intrinsic
            // size.
            Image(
                painter = painterResource(id = R.drawable.ic_noted),
                contentDescription = null,
                modifier = Modifier
                    .padding(MamariSpacing.Component.S),
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
            )
        }
    }
}

/**
 * Entry point for the region feed. Its parameters are passed through unchanged to
 * RegionVeltaZoPage.
 */
@Composable
internal fun RegionVeltaZo(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    state: Feed,
    pagingItems: LazyPagingItems<Any>,
    adStocks: List<GoogleAdFeedInfo>,
    listState: LazyListState,
    itemConfig: VeltaZoRemoteConfigState,
    networkImageLoader: m,
    onClickedUserIcon: (User) -> Unit,
    onClickedHeader: (ParentingSupportServiceInfo) -> Unit,
    onClickedRegionMenu: (City.Name?) -> Unit,
    onClickedPrefectureFilter: () -> Unit,
    onClickedFirstCityFilter: () -> Unit,
    onClickedSecondCityFilter: () -> Unit,
    onClickedAddCityFilter: () -> Unit,
    onClickedCityAnnouncement: CityAnnouncementContent,
    onClickedCityAnnouncementMore: (City.Name?) -> Unit,
    onClickedCityAnnouncementReload: (City.Name?) -> Unit
) {
    // rememberNestedScrollInteropConnection lets scrolling inside this Compose tree reach a
    // View-based parent that supports nested scrolling. The caller's modifier goes only on this
    // Surface, and the page gets a fresh Modifier.
    Surface(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        RegionVeltaZoPage(
            modifier = Modifier,
            networkImageLoader = networkImageLoader,
            onClickedUserIcon = onClickedUserIcon,
            paddingValues = paddingValues,
            listState = listState,
            pagingItems = pagingItems,
            state = state,
            itemConfig = itemConfig,
            adStocks = adStocks,
            onClickedRegionMenu = onClickedRegionMenu,
            onClickedPrefectureFilter = onClickedPrefectureFilter,
            onClickedFirstCityFilter = onClickedFirstCityFilter,
            onClickedSecondCityFilter = onClickedSecondCityFilter,
            onClickedAddCityFilter = onClickedAddCityFilter,
            onClickedHeader = onClickedHeader,
            onClickedCityAnnouncementReload = onClickedCityAnnouncementReload,
            onClickedCityAnnouncementMore = onClickedCityAnnouncementMore,
            onClickedCityAnnouncement = onClickedCityAnnouncement
        )
    }
}

@Composable
internal fun RegionVeltaZoPage(
    modifier: Modifier,
    paddingValues: PaddingValues,
    state: Feed,
    pagingItems: LazyPagingItems<Any>,
    adStocks: List<GoogleAdFeedInfo>,
    listState: LazyListState,
    itemConfig: VeltaZoRemoteConfigState,
    networkImageLoader: m,
    onClickedUserIcon: (User) -> Unit,
    onClickedHeader: (ParentingSupportServiceInfo) -> Unit,
    onClickedPrefectureFilter: () -> Unit,
    onClickedFirstCityFilter: () -> Unit,
    onClickedSecondCityFilter: () -> Unit,
    onClickedAddCityFilter: () -> Unit,
    onClickedRegionMenu: (City.Name?) -> Unit,
    onClickedCityAnnouncement: CityAnnouncementContent,
    onClickedCityAnnouncementMore: (City.Name?) -> Unit,
    onClickedCityAnnouncementReload: (City.Name?) -> Unit
) {
    // The page fills all the space offered; this modifier is given to the pull-to-refresh
    // container, not to the list content.
    val pullToRefreshItem = modifier.fillMaxSize()
    // Recreated only when the list state changes
    val onScrollToTop = remember(listState) {
        // Animates only when the list is not already at the top: with firstVisibleItemIndex 5 it
        // animates to item 0, and with 0 it does nothing.
        suspend {
            if (listState.firstVisibleItemIndex > 0) {
                listState.animateScrollToItem(0)
            }
        }
    }

    // Refresh is requested first; refresh() on LazyPagingItems only triggers the reload and
    // returns, so the scroll to the top runs while the new first page is loading.
    pullToRefreshPaging(
        modifier = pullToRefreshItem,
        pagingItems = pagingItems,
        onRefresh = { pagingItems.refresh(); onScrollToTop() },
    ) {
        // The content receives the same listState that onScrollToTop scrolls.
        RegionVeltaZoPageContent(
            networkImageLoader = networkImageLoader,
            onClickedUserIcon = onClickedUserIcon,
            paddingValues = paddingValues,
            listState = listState,
            pagingItems = pagingItems,
            state = state,
            itemConfig = itemConfig,
            adStocks = adStocks,
            onClickedRegionMenu = onClickedRegionMenu,
            onClickedPrefectureFilter = onClickedPrefectureFilter,
            onClickedFirstCityFilter = onClickedFirstCityFilter,
            onClickedSecondCityFilter = onClickedSecondCityFilter,
            onClickedAddCityFilter = onClickedAddCityFilter,
            onClickedHeader = onClickedHeader,
            onClickedCityAnnouncementReload = onClickedCityAnnouncementReload,
            onClickedCityAnnouncementMore = onClickedCityAnnouncementMore,
            onClickedCityAnnouncement = onClickedCityAnnouncement
        )
    }
}

/**
 * 地域名状態を反映する。
 */
fun bindRegionChip(state: CityTagState, chip: Chip) {
    // A hidden tag clears the chip's text and hides it through AppUtils.setGone, then returns. A
    // visible tag sets the text before the chip is shown, so the chip never appears with stale
    // text.
    if (state.isVisible.not()) {
        chip.text = ""
        AppUtils.setGone(chip)
        return
    }
    chip.text = state.text
    AppUtils.show(chip)
}

/**
 * The region header view: the city name (tap reloads), its announcements (tap one to open it; only
 * the first while collapsed) and a "more" row while collapsed items remain.
 */
internal class QuestionRegionHeaderView(context: Context) : LinearLayout(context) {
    /**
     * Vertical orientation stacks the title, the announcement rows and the more row from top to
     * bottom, in the order bind adds them.
     */
    init {
        orientation = VERTICAL
    }

    fun bind(
        name: City.Name?,
        cityAnnouncement: CityAnnouncement?,
        isExpanded: Boolean,
        clickMore: () -> Unit,
        refresh: () -> Unit,
        clickContent: (City.Name?, FeedQuestionItem?) -> Unit
    ) {
        // Removing all children first keeps repeated binds from piling up duplicate rows; every
        // child added below is a new TextView.
        removeAllViews()
        // Title row: a null name shows empty text, and tapping the row calls refresh.
        addView(TextView(context).apply { text = name?.getJoinedName().orEmpty(); setOnClickListener { refresh() } })
        // A null announcement gives an empty list, so only the title row is shown. While collapsed
        // only the first item gets a row; when expanded, every item does.
        val items = cityAnnouncement?.feedQuestionItems.orEmpty()
        (if (isExpanded) items else items.take(1)).forEach { item ->
            addView(TextView(context).apply { text = item.questionTitle; setOnClickListener { clickContent(name, item) } })
        }
        // The more row appears only while collapsed with items left over. Three items collapsed
        // give the title, the first item and the more row (three children). Expanded, they give
        // the title plus three items. A single item never gets a more row.
        if (!isExpanded && items.size > 1) {
            addView(TextView(context).apply { setText(R.string.r4r_region_announcement_more); setOnClickListener { clickMore() } })
        }
    }
}
