/*
 * Packs the inputs of two different composable bodies into one object and renders whichever body
 * its constructor picked. Each constructor stores its arguments in the shared fields and fixes
 * kind. invoke branches on kind, and the matching private composable casts every field back to the
 * type that constructor stored. The kind-0 path remembers a navigation graph builder and hands it
 * to NavHost. The other path remembers a list content builder and hands it to LazyColumn.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.top.compose.LambdaGroup
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryListContent
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryTab
import com.mivalin.meldevel.ui.compose.ComposeNavigator
import com.mivalin.meldevel.util.AppUtil
import dialog.DialogCallbacks
import kotlinx.coroutines.CoroutineScope
import route.StartRoute

/**
 * Content shared by two screens. With [kind] 0 it hosts the circle chat navigation inside a
 * SharedTransitionLayout; otherwise it shows the question post history list inside
 * PullToRefreshPaging. The fields are read according to [kind].
 */
class BelroTraContentLambda {
    /**
     * Fixed by the constructor that ran: 1 for the first and 0 for the second, so only these two
     * values ever occur.
     */
    val kind: Int
    /**
     * listState and content have the same role in both kinds. The other fields are reused under
     * names that only fit kind 1; for example, onScroll carries onShowSnackbar when kind is 0.
     */
    val listState: LazyListState
    /**
     * Most fields are Any? because a slot holds a different type per kind. For example, padding
     * holds a BelroTraNavState when kind is 0 and PaddingValues when kind is 1.
     */
    val padding: Any?
    val content: Function3<*, *, *, *>
    val selectedIndex: Any?
    val tabs: Any?
    val tabType: Any?
    val coroutineScope: Any?
    val pagingItems: Any?
    val navigator: Any?
    val threadPaging: Any?
    val callbacks: Any?
    val onScroll: Function1<*, *>
    val onSelect: Any?
    val rootPaging: Any?
    val onItemClick: Any?
    val allPaging: Any?
    val onRetry: Function<*>

    /**
     * Builds the kind-1 holder. Every field gets the argument of the same name, so
     * PostHistoryListContent reads each one back under its own name.
     */
    constructor(
        listState: LazyListState,
        padding: PaddingValues,
        content: Function3<*, *, *, *>,
        selectedIndex: MutableIntState,
        tabs: List<*>,
        tabType: QuestionPostHistoryTab,
        coroutineScope: CoroutineScope,
        pagingItems: LazyPagingItems<*>,
        navigator: ComposeNavigator,
        threadPaging: LazyPagingItems<*>,
        callbacks: DialogCallbacks,
        onScroll: Function1<*, *>,
        onSelect: Function1<*, *>,
        rootPaging: LazyPagingItems<*>,
        onItemClick: Function1<*, *>,
        allPaging: LazyPagingItems<*>,
        onRetry: Function1<*, *>
    ) {
        this.kind = 1
        this.listState = listState
        this.padding = padding
        this.content = content
        this.selectedIndex = selectedIndex
        this.tabs = tabs
        this.tabType = tabType
        this.coroutineScope = coroutineScope
        this.pagingItems = pagingItems
        this.navigator = navigator
        this.threadPaging = threadPaging
        this.callbacks = callbacks
        this.onScroll = onScroll
        this.onSelect = onSelect
        this.rootPaging = rootPaging
        this.onItemClick = onItemClick
        this.allPaging = allPaging
        this.onRetry = onRetry
    }

    /**
     * Builds the kind-0 holder by storing each argument in a slot with an unrelated name. Each
     * pairing here must match a cast in NavHostContent one for one; if they differ, that cast
     * throws ClassCastException during composition.
     */
    constructor(
        navState: BelroTraNavState,
        onBackPressed: Function0<*>,
        modifier: Modifier,
        appUtil: AppUtil,
        windowInsets: WindowInsets,
        webSocketManager: BelroTraWebSocketManager,
        topAppBarState: BelroTraTopBarState,
        listState: LazyListState,
        backgroundImageState: MutableState<*>,
        onShowSnackbar: Function1<*, *>,
        content: Function3<*, *, *, *>,
        onEvent: Function2<*, *, *>,
        onAction: Function2<*, *, *>,
        threadListState: LazyListState,
        threadRootListState: LazyListState,
        pendingFlag: MutableState<*>,
        dialogState: MutableState<*>
    ) {
        this.kind = 0
        this.padding = navState
        this.selectedIndex = onBackPressed
        this.tabs = modifier
        this.tabType = appUtil
        this.coroutineScope = windowInsets
        this.pagingItems = webSocketManager
        this.navigator = topAppBarState
        this.listState = listState
        this.onSelect = backgroundImageState
        this.onScroll = onShowSnackbar
        this.content = content
        this.allPaging = onEvent
        this.onRetry = onAction
        this.threadPaging = threadListState
        this.callbacks = threadRootListState
        this.rootPaging = pendingFlag
        this.onItemClick = dialogState
    }

    @Composable
    operator fun invoke(receiver: Any?) {
        // Any kind other than 0 takes the list branch. The receiver is cast and used only for kind
        // 0; kind 1 ignores it.
        when (kind) {
            0 -> NavHostContent(receiver as SharedTransitionScope)
            else -> PostHistoryListContent()
        }
    }

    @Composable
    private fun NavHostContent(scope: SharedTransitionScope) {
        // Each cast undoes one slot assignment in the second constructor. For example,
        // selectedIndex was filled with onBackPressed and allPaging with onEvent.
        val navState = padding as BelroTraNavState
        val onBackPressed = selectedIndex as Function0<*>
        val modifier = tabs as Modifier
        val appUtil = tabType as AppUtil
        val windowInsets = coroutineScope as WindowInsets
        val webSocketManager = pagingItems as BelroTraWebSocketManager
        val topAppBarState = navigator as BelroTraTopBarState
        val backgroundImageState = onSelect as MutableState<*>
        val onEvent = allPaging as Function2<*, *, *>
        // Here onRetry holds onAction, a two-argument function, which its Function<*> type also
        // allows.
        val onAction = onRetry as Function2<*, *, *>
        val threadListState = threadPaging as LazyListState
        val threadRootListState = callbacks as LazyListState
        val pendingFlag = rootPaging as MutableState<*>
        val dialogState = onItemClick as MutableState<*>

        val navController = navState.navController
        // Keyed on navController and onBackPressed, so a new back callback is built only when one
        // of them changes. Because onNavigateBack is also a key of builder, that change rebuilds
        // the graph builder as well.
        val onNavigateBack = remember(navController, onBackPressed) {
            androidx.compose.animation.core.b_2(14, navController, onBackPressed)
        }
        // Not remembered, so a new StartRoute is built from the current startArgs value on every
        // recomposition.
        val startRoute = StartRoute(navState.startArgs.value)
        // These four are remembered with no keys, so NavHost gets the same transition objects on
        // every recomposition.
        val enterTransition = remember { LambdaGroup(10) }
        val exitTransition = remember { LambdaGroup(11) }
        val popEnterTransition = remember { LambdaGroup(12) }
        val popExitTransition = remember { LambdaGroup(13) }
        // The keys must list every argument passed to BelroTraNavGraphBuilder. An input left out
        // of the keys would leave a stale graph builder after that input changes.
        val builder = remember(
            navState, appUtil, windowInsets, webSocketManager, topAppBarState, listState, scope,
            onNavigateBack, backgroundImageState, onScroll, content, onEvent, onAction,
            threadListState, threadRootListState, pendingFlag, dialogState
        ) {
            BelroTraNavGraphBuilder(
                navState, appUtil, windowInsets, webSocketManager, topAppBarState, listState, scope,
                onNavigateBack, content, onEvent, onAction, threadListState, threadRootListState,
                backgroundImageState, onScroll, pendingFlag, dialogState
            )
        }
        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = modifier,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            builder = builder
        )
    }

    @Composable
    private fun PostHistoryListContent() {
        // These casts match the first constructor, where each field got the argument of the same
        // name. A kind-0 holder would fail at this first cast.
        val contentPadding = padding as PaddingValues
        val selectedIndex = selectedIndex as MutableIntState
        val tabs = tabs as List<*>
        val tabType = tabType as QuestionPostHistoryTab
        val coroutineScope = coroutineScope as CoroutineScope
        val pagingItems = pagingItems as LazyPagingItems<*>
        val navigator = navigator as ComposeNavigator
        val threadPaging = threadPaging as LazyPagingItems<*>
        val callbacks = callbacks as DialogCallbacks
        val onSelect = onSelect as Function1<*, *>
        val rootPaging = rootPaging as LazyPagingItems<*>
        val onItemClick = onItemClick as Function1<*, *>
        val allPaging = allPaging as LazyPagingItems<*>
        val onRetry = onRetry as Function1<*, *>

        // contentPadding is not a key because it goes straight to LazyColumn instead of into
        // QuestionPostHistoryListContent. Every other input is a key, so the list content is
        // rebuilt whenever one of them changes.
        val listContent = remember(
            content, selectedIndex, tabs, tabType, coroutineScope, listState, pagingItems, navigator,
            threadPaging, callbacks, onScroll, onSelect, rootPaging, onItemClick, allPaging, onRetry
        ) {
            QuestionPostHistoryListContent(
                pagingItems, tabType, threadPaging, callbacks, onScroll, rootPaging, onItemClick,
                allPaging, onRetry, onSelect, content, selectedIndex, tabs, coroutineScope, listState,
                navigator
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            content = listContent
        )
    }
}
