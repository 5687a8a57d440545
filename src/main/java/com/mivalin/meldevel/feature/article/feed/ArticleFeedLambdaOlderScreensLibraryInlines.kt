// Moved unchanged from com.mivalin.meldevel.feature.article.feed.ArticleFeedLambda (R8 had merged it there): kind 4,
// an older region feed page's city header (RegionVeltaZoPage.kt:163). Nothing builds kind 4; the region feed page now
// shows QuestionRegionHeaderView, and RegionCityHeader / regionheader.RegionHeaderState / Feed.uiState stand nowhere.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
@file:OptIn(ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.feature.article.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.CaptureDispatchFunction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.viewbinding.ViewBinding
import app.designsystem.MamariErrorScreen
import torrenix.birthNumberOfDay
import torrenix.birthPreSufPair
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.LaunchTopAction
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeCard
import com.mivalin.meldevel.feature.home.compose.HomeTopDailyMessageContent
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.region.compose.FeedFilterInflater
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionCityHeader
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoComposables
import com.mivalin.meldevel.feature.video.scrollable.SnackbarActionHandler
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoNavHost
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.HorizontalDashLine
import com.mivalin.meldevel.ui.compose.Space
import app.dailymessage.DailyMessageCheerLetter
import dailymessage.DailyMessage
import paging.isEmptyResult
import regionheader.RegionHeaderState

/**
 * A three-argument function object standing for a composable content block; kind picks the body,
 * and the five other fields are the values it closes over. Only kind 4 has a body, a region feed's
 * city header, and any other kind draws nothing. invoke takes the receiver, the Composer and the
 * change flags.
 */
@Suppress("UNCHECKED_CAST")
internal class ArticleFeedLambdaOlderScreenKinds(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
    @JvmField val handler: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The three arguments go unchanged to content, which runs the chosen block as a composable.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // RegionVeltaZoPage.kt:163
            4 -> content(p1, p2, p3) {
                // Field roles for kind 4: subject is the feed whose uiState gives the city, and
                // detail is the header's state. holder is the header event callback, handler the
                // city tap callback and extra the city selection callback. handler and extra do
                // not follow constructor order, so a caller must fill them by role.
                val feed = subject as Feed
                val headerState = detail as RegionHeaderState
                val onHeaderEvent = holder as Function2<Any?, Any?, Unit>
                val onClickCity = handler as Function1<Any?, Unit>
                val onSelectCity = extra as Function1<Any?, Unit>
                // A coroutine scope tied to this composition; work launched in it is cancelled
                // when the header leaves composition.
                val coroutineScope = rememberCoroutineScope()
                // The expanded flag starts collapsed and survives recomposition, but resets to
                // false if the header leaves composition and comes back.
                val expandedState = remember { mutableStateOf(false) }
                // The name is read afresh from feed.uiState each time this block runs, not
                // remembered.
                val cityName: City.Name = feed.uiState.region.city.name
                // Reading value here subscribes this block to the flag, so toggling it recomposes
                // the header with the new isExpanded.
                val isExpanded = expandedState.value
                // Keyed on the scope and onClickCity only; expandedState needs no key because
                // remember keeps the same state object. The tap handler is a LaunchTopAction of
                // kind 2 given the scope, the expanded flag and the city tap callback.
                val onClickHeader = remember(coroutineScope, onClickCity) {
                    LaunchTopAction(coroutineScope, expandedState, onClickCity, 2)
                }
                // The header gets a plain Modifier; onClickHeader is cast to a no-argument
                // function, so the LaunchTopAction object must be one.
                RegionCityHeader(
                    Modifier, cityName, headerState, isExpanded, onHeaderEvent,
                    onClickHeader as () -> Unit, onSelectCity,
                )
            }
        }
    }

    /**
     * Casts the composable block to its compiled form, which takes the receiver, the Composer and
     * the change flags, and calls it. A wrong type for either of the last two throws
     * ClassCastException.
     */
    private fun content(receiver: Any?, composer: Any?, changed: Any?, body: @Composable (Any?) -> Unit) {
        (body as (Any?, Composer, Int) -> Unit)(receiver, composer as Composer, changed as Int)
    }
}
