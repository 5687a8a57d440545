/*
 * Fills the lazy list of the question post-history screen with a top bar item, a sticky tab row,
 * and then the body for the selected tab. The class is itself a function of LazyListScope, so an
 * instance can be passed wherever list content is expected. The refresh state of
 * refreshPagingItems decides the body: an error shows an error item and reports the error, while
 * loading or idle shows the current tab's items. The two question tabs delegate to
 * veltaZoPagingItems. The concierge tab lays out its own cards, an empty view and a footer.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.concierge.state.ConciergeQuestion
import kotlinx.coroutines.CoroutineScope
import paging.isEmptyResult
import app.veltazo.VeltaZoRemoteConfigState

/**
 *  ユーザー投稿履歴画面の LazyColumn の中身
 */
class QuestionPostHistoryLazyContent(
    private val refreshPagingItems: LazyPagingItems<ConciergeQuestion>,
    private val currentTab: QuestionHistoryTab,
    private val firstTabItems: LazyPagingItems<ConciergeQuestion>,
    private val itemProvider: VeltaZoRemoteConfigState,
    private val firstTabClickHandler: (ConciergeQuestion) -> Unit,
    private val secondTabItems: LazyPagingItems<ConciergeQuestion>,
    private val secondTabClickHandler: (ConciergeQuestion) -> Unit,
    private val myItems: LazyPagingItems<ConciergeQuestion>,
    private val onClickedQuestion: (ConciergeQuestion) -> Unit,
    private val onClickedUserIcon: (ConciergeQuestion) -> Unit,
    private val tabContent: @Composable LazyItemScope.() -> Unit,
    private val scrollTrigger: MutableIntState,
    private val tabs: List<QuestionHistoryTab>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val apiErrorHandleState: UserSuspensionState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The fixed keys "TopBar" and "Tabs" identify these items by key rather than by position,
        // whichever tab body follows them.
        scope.item("TopBar") {
            tabContent(this)
        }

        // A sticky header, so the tab row stays pinned at the top once the top bar scrolls away.
        scope.stickyHeader("Tabs", QuestionHistoryTab::class) {
            UserProfileStubTabsLazyItemLambda(
                scrollTrigger = scrollTrigger,
                tabs = tabs,
                currentTab = currentTab,
                coroutineScope = coroutineScope,
                listState = listState,
            )
        }

        // Only the refresh state of refreshPagingItems is checked here, not that of the per-tab
        // lists, so an error there replaces the body of whichever tab is selected.
        when (val refreshState = refreshPagingItems.loadState.refresh) {
            is LoadState.Error -> {
                scope.item(contentType = Throwable::class) {
                    // Keyed on the error state, so setError runs when a new Error instance
                    // appears, not on every recomposition.
                    LaunchedEffect(refreshState) {
                        RefreshErrorEffect(
                            apiErrorHandleState = apiErrorHandleState,
                            refreshState = refreshState,
                        )
                    }
                    refreshPagingItems.RefreshErrorState()
                }
            }

            // Loading is handled the same as NotLoading, so the tab body is still built while a
            // refresh runs instead of being replaced.
            LoadState.Loading,
            is LoadState.NotLoading,
            -> {
                when (currentTab) {
                    QuestionHistoryTab.MY_QUESTIONS -> {
                        // The two question tabs differ only in their paging items and click
                        // handler; both send user-icon clicks to the same onClickedUserIcon.
                        scope.veltaZoPagingItems(
                            lazyPagingItems = firstTabItems,
                            itemProvider = itemProvider,
                            onClickedQuestion = firstTabClickHandler,
                            onClickedUserIcon = { onClickedUserIcon(it) },
                        )
                    }

                    QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> {
                        scope.veltaZoPagingItems(
                            lazyPagingItems = secondTabItems,
                            itemProvider = itemProvider,
                            onClickedQuestion = secondTabClickHandler,
                            onClickedUserIcon = { onClickedUserIcon(it) },
                        )
                    }

                    QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> {
                        // When isEmptyResult is true, only the empty-state item is added, with no
                        // cards and no footer.
                        val isEmpty = myItems.isEmptyResult()
                        if (isEmpty) {
                            scope.item {
                                QuestionPostHistoryEmptyContents()
                            }
                        } else {
                            // The key uses peek, so reading it does not make paging load more. An
                            // unloaded slot falls back to its index, so slot 7 is keyed 7 until
                            // its question arrives. The item block reads through the indexer
                            // instead, and draws nothing while the slot is still null.
                            scope.items(
                                count = myItems.itemCount,
                                key = { index -> myItems.peek(index)?.id ?: index },
                                contentType = { ConciergeQuestion::class },
                            ) { index ->
                                val item = myItems[index] ?: return@items
                                QuestionPostHistoryConciergeItem(
                                    modifier = Modifier,
                                    conciergeQuestion = item,
                                    onClickedQuestion = onClickedQuestion,
                                    onClickedUserIcon = onClickedUserIcon,
                                )
                            }
                            // The footer gets myItems so that it follows this list's paging state,
                            // placed after the last card.
                            scope.item { PagingLoadStateFooter(lazyPagingItems = myItems) }
                        }
                    }
                }
            }
        }
    }

}
