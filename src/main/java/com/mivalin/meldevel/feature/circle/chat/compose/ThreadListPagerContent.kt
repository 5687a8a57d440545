/*
 * Renders one page of the thread list pager by mapping the page index to a ChatTab entry and
 * showing BelroTraThreadListPage with that tab's data. The class captures the lists, states and
 * callbacks once. invoke only builds per-tab adapters: thread-open and react callbacks bound to
 * the context or tab, and a refresh action for the tab's paging items. Each tab has its own paging
 * items and LazyListState, so their scroll positions are kept apart.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraThreadListUiState
import kotlinx.coroutines.CoroutineScope

/**
 * スレッド一覧のページャーで、ページ（タブ）ごとの一覧を表示する。
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class ThreadListPagerContent(
    private val state: BelroTraThreadListUiState,
    private val contentPadding: PaddingValues,
    private val threadItems: LazyPagingItems<*>,
    private val scope: CoroutineScope,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val listState: LazyListState,
    private val onOpenThread: ChatMessageHandler2,
    private val threadContext: TopActionRefAdapter,
    private val threadActions: OpenCircleThreadNoticeAction,
    private val onAction: ChatMessageHandler2,
    private val onSelect: (Any?) -> Unit,
    private val onReact: (Any?, Any?) -> Unit,
    private val onLongPress: ChatMessageHandler2,
    private val onMessageClick: (Any?, Any?) -> Unit,
    private val posts: LazyPagingItems<*>,
    private val postsListState: LazyListState,
    private val onPostAction: ChatMessageHandler2,
) {
    /**
     * page must be a valid index into ChatTab.entries, otherwise the lookup throws; page 0 maps to
     * the first declared entry.
     */
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        when (ChatTab.entries[page]) {
            ChatTab.Threads -> {
                // remember keyed on the callback and context returns the same lambda across
                // recompositions until one of them changes, so the page is not handed a new
                // instance each time. The lambda passes threadContext as the second argument.
                val openThread = remember(onOpenThread, threadContext) {
                    { thread: Any? -> onOpenThread(thread, threadContext) }
                }
                // The tab is fixed per branch, so only onReact keys this adapter; reactions from
                // this page are reported with ChatTab.Threads.
                val react = remember(onReact) {
                    { message: Any? -> onReact(message, ChatTab.Threads) }
                }
                // Wraps the paging refresh in a suspend lambda for onRefresh, rebuilt only when
                // the paging items object changes.
                val refresh = remember(threadItems) {
                    suspend { threadItems.refresh() }
                }
                // The threads page is shared, creatable and not in thread mode. It is the only
                // page given explicit list padding, 16 dp on every side, and the help shape.
                BelroTraThreadListPage(
                    contentPadding = contentPadding,
                    threadListPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                    threadItems = threadItems,
                    helpShape = BelroTraShapes.helpShape,
                    me = state.me,
                    unfilteredMessageIds = state.unfilteredImageMessageIds,
                    scope = scope,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    listState = listState,
                    completedMessageIds = state.completedMessageIds,
                    isSharedScreen = true,
                    isCreatable = true,
                    isThreadMode = false,
                    onOpenThread = openThread,
                    threadActions = threadActions,
                    onAction = onAction,
                    onSelect = onSelect,
                    onReact = react,
                    onLongPress = onLongPress,
                    onRefresh = refresh,
                    onMessageClick = onMessageClick,
                )
            }
            ChatTab.Posts -> {
                // The posts page routes opening through onPostAction instead of onOpenThread,
                // still with threadContext as the extra argument.
                val openThread = remember(onPostAction, threadContext) {
                    { thread: Any? -> onPostAction(thread, threadContext) }
                }
                val react = remember(onReact) {
                    { message: Any? -> onReact(message, ChatTab.Posts) }
                }
                val refresh = remember(posts) {
                    suspend { posts.refresh() }
                }
                // The three flags are the inverse of the threads page, and posts with
                // postsListState take the place of threadItems and listState; threadListPadding
                // and helpShape are not passed.
                BelroTraThreadListPage(
                    contentPadding = contentPadding,
                    threadItems = posts,
                    me = state.me,
                    unfilteredMessageIds = state.unfilteredImageMessageIds,
                    scope = scope,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    listState = postsListState,
                    completedMessageIds = state.completedMessageIds,
                    isSharedScreen = false,
                    isCreatable = false,
                    isThreadMode = true,
                    onOpenThread = openThread,
                    threadActions = threadActions,
                    onAction = onAction,
                    onSelect = onSelect,
                    onReact = react,
                    onLongPress = onLongPress,
                    onRefresh = refresh,
                    onMessageClick = onMessageClick,
                )
            }
        }
    }
}
