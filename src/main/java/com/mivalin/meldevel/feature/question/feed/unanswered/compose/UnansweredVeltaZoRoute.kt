package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredFeedSource
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging

import designsystem.ErrorScreen

import dorratia.AdUnit
import dorratia.adUnitsOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import loadstate.isBadRequestError
import loadstate.isMainError

import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

@Composable
fun UnansweredVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    unansweredFeedViewModel: UnansweredQuestionsViewModel = hiltViewModel(),
    featureFlagsViewModel: FeatureFlagViewModel = hiltViewModel(),
    lazyListState: LazyListState,
    scope: CoroutineScope = rememberCoroutineScope(),
    eventListener: UnansweredVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    val lazyPagingItems = unansweredFeedViewModel.pagingData.collectAsLazyPagingItems()
    val uiState by unansweredFeedViewModel.uiState.collectAsStateWithLifecycle()
    val featureFlagsState by featureFlagsViewModel.featureFlags.collectAsStateWithLifecycle()
    val adStocks = rememberVeltaZoAdStocks(
        adUnits = adUnitsOf(Pair(listOf(AdUnit.RECTANGLE_2, AdUnit.RECTANGLE_3), AdUnit.RECTANGLE_4)),
        currentUserProfile = unansweredFeedViewModel.userRepository.currentUser,
        createdAtRange = null,
    )
    // onRefresh is remembered per view model, so recomposition passes the same function reference
    // and the screen's remembered refresh wrapper is kept.
    UnansweredVeltaZoScreen(
        uiState = uiState,
        veltaZo = lazyPagingItems,
        itemConfig = featureFlagsState,
        adStocks = adStocks,
        showAnsweredCount = featureFlagsState.showAnsweredCount,
        showOverflowReadMore = featureFlagsState.showOverflowReadMore,
        modifier = modifier,
        listState = lazyListState,
        contentPadding = contentPadding,
        onClickedUnansweredQuestion = eventListener.onClickedUnansweredQuestion,
        onClickedUserIcon = eventListener.onClickedUserIcon,
        onClickedMatchingQuestion = eventListener.onClickedMatchingQuestion,
        onClickedRequestQuestion = eventListener.onClickedRequestQuestion,
        onClickedFirstQuestion = eventListener.onClickedFirstQuestion,
        onClickedMoreMatchingQuestion = eventListener.onClickedMoreMatchingQuestion,
        onClickedMoreRequestQuestion = eventListener.onClickedMoreRequestQuestion,
        onClickedMoreFirstQuestion = eventListener.onClickedMoreFirstQuestion,
        onClickedEntryLottery = eventListener.onClickedEntryLottery,
        onRefresh = remember(unansweredFeedViewModel) { unansweredFeedViewModel::load },
        userSuspensionState = userSuspensionState,
    )
}

@Composable
fun UnansweredVeltaZoScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    uiState: UnansweredFeedSource,
    veltaZo: LazyPagingItems<*>,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<AdStock>,
    listState: LazyListState = rememberLazyListState(),
    userSuspensionState: UserSuspensionState,
    showAnsweredCount: Boolean,
    showOverflowReadMore: Boolean,
    onClickedUnansweredQuestion: m,
    onClickedUserIcon: (question: Question) -> Unit,
    onClickedMatchingQuestion: m,
    onClickedRequestQuestion: m,
    onClickedFirstQuestion: m,
    onClickedMoreMatchingQuestion: () -> Unit,
    onClickedMoreRequestQuestion: () -> Unit,
    onClickedMoreFirstQuestion: () -> Unit,
    onClickedEntryLottery: () -> Unit,
    onRefresh: suspend () -> Unit,
) {
    val refreshLoadState = veltaZo.loadState.refresh
    val coroutineScope = rememberCoroutineScope()

    if (refreshLoadState.isBadRequestError()) {
        // The constant key runs this effect once while the bad-request branch stays in
        // composition. It runs again only if the branch leaves composition and comes back.
        LaunchedEffect(true) {
            userSuspensionState.showRefresh(refreshLoadState)
        }
    }

    when {
        // A main error replaces the whole list, overflow header included. Retry does a full
        // refresh rather than a retry of the failed load.
        veltaZo.isMainError() -> {
            ErrorScreen(
                onRetry = remember(coroutineScope, veltaZo) {
                    { coroutineScope.launch { veltaZo.refresh() } }
                }
            )
        }

        else -> {
            pullToRefreshPaging(
                modifier = modifier.fillMaxSize(),
                pagingItems = veltaZo,
                onRefresh = remember(onRefresh, listState) {
                    // Scroll back to the top before reloading.
                    suspend {
                        // animateScrollToItem suspends until the animation ends, so the reload
                        // starts only after the list has reached item 0.
                        listState.animateScrollToItem(0)
                        onRefresh()
                    }
                },
            ) {
                // stringResource is composable, so it is resolved here; the semantics lambda below
                // is not a composable scope.
                val unansweredFeedContentDescription = stringResource(R.string.fragment_question_feed_unanswered_list)
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding,
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentHeight()
                        .semantics { contentDescription = unansweredFeedContentDescription }
                ) {
                    // At most one overflow section is shown. Every state other than None requires
                    // overflowData to be set, and the !! throws if it is null.
                    when (uiState.overflowState) {
                        OverflowState.None -> Unit
                        OverflowState.OverflowMatchingQuestion -> {
                            item {
                                OverflowMatchingQuestionData(
                                    onClickedMatchingQuestion = onClickedMatchingQuestion,
                                    onClickedMoreMatchingQuestion = onClickedMoreMatchingQuestion,
                                    featuredMatchingQuestions = uiState.overflowData!!.asMatchingQuestion(),
                                )
                            }
                        }

                        OverflowState.OverflowRequestQuestion -> {
                            item {
                                OverflowRequestQuestionData(
                                    request = uiState.overflowData!!.asRequestQuestion(),
                                    onClickedRequestQuestion = onClickedRequestQuestion,
                                    onClickedMoreRequestQuestion = onClickedMoreRequestQuestion,
                                )
                            }
                        }

                        OverflowState.OverflowFirstQuestion -> {
                            item {
                                OverflowFirstQuestionData(
                                    onClickedFirstQuestion = onClickedFirstQuestion,
                                    onClickedMoreFirstQuestion = onClickedMoreFirstQuestion,
                                    firstQuestions = uiState.overflowData!!.asFirstQuestion(),
                                )
                            }
                        }
                    }

                    with(uiState) {
                        // The feed title appears only when an overflow section was added above it.
                        if (overflowState !is OverflowState.None) {
                            item {
                                FeedTitle(
                                    unansweredCount = unansweredCount,
                                    answeredCount = answeredCount,
                                    showAnswered = showAnsweredCount,
                                    showOverflowReadMore = showOverflowReadMore,
                                )
                            }
                        }

                        // The lottery entry is added only when entryLottery is non-null, after the
                        // title.
                        entryLottery?.let { entryLottery ->
                            item {
                                VeltaZoItemEntryLottery(
                                    entryLottery = entryLottery,
                                    onClickedEntryLottery = onClickedEntryLottery,
                                )
                            }
                        }
                    }

                    // The empty state is a list item sized to the viewport, so the header items
                    // above it stay in the same list. Its retry calls retry, which repeats only
                    // failed loads.
                    if (veltaZo.loadState.isEmpty()) {
                        item {
                            Box(
                                modifier = Modifier
                                    .background(colors.backgroundPrimary)
                                    .fillParentMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                EmptyScreen(
                                    text = stringResource(id = R.string.fragment_question_feed_unanswered_list_empty),
                                    onRetry = { veltaZo.retry() }
                                )
                            }
                        }
                    }

                    items(veltaZo.itemCount) { idx ->
                        val feedItem = veltaZo[idx]
                        // Ads are matched by position, with row idx taking adStocks[idx]. Past the
                        // end of the list, getOrNull gives null and the row has no ad. With 3
                        // stocks, rows 0 to 2 can carry an ad and row 3 onward cannot.
                        val stock = adStocks.getOrNull(idx)
                        // Null placeholders and non-Unanswered items render nothing, but they
                        // still count toward itemCount, so idx stays equal to the paging index
                        // used to pick the ad stock.
                        if (feedItem == null || (feedItem !is VeltaZoInfo.Unanswered)) return@items
                        val question = feedItem.content.question
                        val user = feedItem.content.user

                        // isLastAnswerToday is always false in this feed. Follow status shows only
                        // when enableFollow is on, even if the user is followed.
                        VeltaZoInfoUnansweredItem(
                            user = user,
                            question = question,
                            isLastAnswerToday = false,
                            isFollowing = itemConfig.enableFollow && feedItem.isFollowing,
                            isViewed = question.isViewed,
                            showFollowing = itemConfig.enableFollow,
                            adItem = stock?.adItem,
                            feedItem = feedItem,
                            onClickedUnansweredQuestion = onClickedUnansweredQuestion,
                            onClickedUserIcon = onClickedUserIcon,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(spacing.dp2)
                        )
                    }

                    // The footer is shown only while the next page is appending. It fills the
                    // viewport with the indicator at the bottom.
                    if (veltaZo.loadState.append is LoadState.Loading) {
                        item(1) {
                            Box(
                                modifier = Modifier
                                    .fillParentMaxSize()
                                    .padding(spacing.dp8),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                LoadingIndicator()
                            }
                        }
                    }
                }
            }
        }
    }
}
