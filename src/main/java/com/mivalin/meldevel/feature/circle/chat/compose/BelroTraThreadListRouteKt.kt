/*
 * Shows a two-tab list of circle chat thread roots and routes taps, deletions and refreshes back
 * to a view model. The route collects two paged flows and the UI state, refreshes both once on
 * entry, sets the top bar title and passes everything to the screen. The screen pairs a tab row
 * with a horizontal pager and gives each ChatTab its own paging items, list state and callbacks.
 * Each page wraps one paged list with pull-to-refresh, error snackbars, an empty state, a delete
 * confirmation dialog and a scroll hint icon. A delete request passes from a list item to the
 * page's dialog, and on confirm to the route, which launches the view model delete on the shared
 * scope.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraThreadListUiState
import com.mivalin.meldevel.feature.circle.chat.CircleThreadViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import circle.compose.content.BelroTraThreadRootListItem
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.circle.model.BelroTraThreadRoot as CircleChatMessage

/**
 * Draws one tab's thread list. The sharedTransitionScope, animatedContentScope, scopeHolder and
 * isEnabled parameters are accepted but not read in this body. Paging errors are shown through
 * onShowErrorSnackbar. The action passed with the snackbar either restarts the list or retries the
 * failed page load.
 */
@Composable
internal fun BelroTraThreadListPage(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    itemPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    pagingItems: LazyPagingItems<CircleChatMessage>,
    header: (@Composable () -> Unit)? = null,
    me: User,
    unfilteredImageMessageIds: Set<String>,
    scopeHolder: CoroutineScope,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    listState: LazyListState,
    deletingMessageMap: Map<String, Boolean>,
    isLoading: Boolean,
    isEnabled: Boolean,
    showEmpty: Boolean,
    onClickedThread: (CircleChatMessage) -> Unit,
    sender: () -> Unit,
    onItemClick: ChatMessageCallback,
    onUnfilteredImage: (String) -> Unit,
    onDeleteMessage: (CircleChatMessage) -> Unit,
    onLongPress: ChatMessageCallback,
    onRefresh: suspend () -> Unit,
    onShowErrorSnackbar: (String, () -> Unit) -> Unit,
) {
    // Resolved here because stringResource can only be read in composition, not inside the effect
    // below. It is used when the thrown error carries no message.
    val reloadMessage = stringResource(R.string.reload)

    val refresh = pagingItems.loadState.refresh
    // The effect is keyed on the error instance, so the snackbar is shown once per distinct
    // failure rather than on every recomposition. When the load state leaves Error, the effect
    // leaves composition. Its action reloads the whole list from the start.
    if (refresh is LoadState.Error) {
        LaunchedEffect(refresh.error) {
            onShowErrorSnackbar(refresh.error.message ?: reloadMessage) { pagingItems.refresh() }
        }
    }

    val append = pagingItems.loadState.append
    // Append failures use retry(), which re-attempts only the failed page load, so items already
    // loaded stay in place.
    if (append is LoadState.Error) {
        LaunchedEffect(append.error) {
            onShowErrorSnackbar(append.error.message ?: reloadMessage) { pagingItems.retry() }
        }
    }

    // Controls whether the down-arrow hint is shown. showEmpty is a plain parameter rather than
    // state, so it is the remember key that rebuilds the derived value when it changes.
    // listState.canScrollForward and itemCount are state reads that the derived value tracks. For
    // example, a list scrolled to its last item gives false, and the hint disappears.
    val canScrollForward by remember(showEmpty) {
        derivedStateOf {
            listState.canScrollForward && !showEmpty && pagingItems.itemCount > 0
        }
    }

    // The message waiting for delete confirmation. Null means no dialog is open. It is kept with
    // remember, not rememberSaveable, so a pending confirmation does not survive recreation of the
    // activity.
    var currentBelroTra by remember {
        mutableStateOf<CircleChatMessage?>(
            value = null
        )
    }

    // Confirmation dialog for the message picked for deletion
    currentBelroTra?.let { targetBelroTra ->
        BelroTraMessageDeleteConfirmDialog(
            text = {
                Text(text = stringResource(id = R.string.circle_chat_delete_message_confirm))
            },
            onDismissRequest = {
                currentBelroTra = null
            },
            onClickedConfirm = {
                onDeleteMessage(targetBelroTra)
                currentBelroTra = null
            }
        )
    }

    // After the supplied refresh call returns, the list animates back to its first item, but only
    // when it is not already at index 0.
    pullToRefreshPaging(
        modifier = modifier.fillMaxSize(),
        pagingItems = pagingItems,
        onRefresh = {
            onRefresh()
            if (listState.firstVisibleItemIndex > 0) {
                listState.animateScrollToItem(0)
            }
        },
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Each item gets the DELETING send state only when the deleting map holds true for
                // its id; a missing or false entry gives null. Images are filtered unless the id
                // is in the unfiltered set. Tapping delete on an item only opens the confirmation
                // dialog by setting the pending message.
                CommonMessageList(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    listState = listState,
                    pagingItems = pagingItems,
                    header = header,
                    content = { currentMessage ->
                        BelroTraThreadRootListItem(
                            modifier = Modifier.padding(itemPadding),
                            bubbleModifier = Modifier,
                            thread = currentMessage,
                            ownUserId = me.id,
                            sendState = if (deletingMessageMap[currentMessage.messageId] == true) MessageSendState.DELETING else null,
                            showCreated = true,
                            isPinned = false,
                            isEdited = false,
                            isImageFiltered = currentMessage.messageId !in unfilteredImageMessageIds,
                            onClickThread = onClickedThread,
                            pinnedMessageHandler = onItemClick,
                            onUnfilteredImage = { onUnfilteredImage(it.messageId) },
                            onDeleteMessage = { currentBelroTra = currentMessage },
                            messageHandler = onLongPress,
                        )
                    }
                )
                // NOTE:空でロードが終わった場合はエンプティ画面を表示
                if (!isLoading && pagingItems.itemCount == 0) {
                    // Drawn on top of the list inside the same Box, centred. It appears only after
                    // the refresh load has finished with zero items, so it does not flash during
                    // the first load.
                    BelroTraThreadResultEmpty(
                        modifier = Modifier.align(Alignment.Center),
                        sender = sender
                    )
                }
                // Leaves the Box early so the hint is skipped when the list cannot scroll further
                // or when a delete confirmation is open.
                if (!canScrollForward || currentBelroTra != null) return@Box

                // A transparent Surface pinned to the top end corner. It carries the hint and has
                // no click handler, so it only signals that more content lies below.
                Surface(
                    color = Color.Transparent,
                    shadowElevation = 0.dp,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    // A radial gradient from translucent gray to translucent black is clipped to a
                    // circle. The padding after the background gives the icon an 8dp ring of that
                    // gradient.
                    Box(
                        modifier =
                            Modifier
                                .clip(CircleShape)
                                .background(
                                    brush =
                                        Brush.radialGradient(
                                            colors =
                                                listOf(
                                                    Color.Gray.copy(alpha = 0.8f),
                                                    Color.Black.copy(alpha = 0.6f),
                                                ),
                                        ),
                                ).align(Alignment.TopEnd)
                            .padding(8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // With contentDescription set to null, accessibility services skip the
                        // icon, which fits a purely visual cue.
                        Icon(
                            modifier = Modifier.size(20.dp),
                            imageVector = Icons.Default.KeyboardArrowDown,
                            tint = Color.White,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Connects the screen to CircleThreadViewModel. The view model supplies the two paged sources and
 * the UI state, and performs deletions with the given web socket manager and action adapter.
 */
@Composable
fun BelroTraThreadListRoute(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    webSocketManager: BelroTraWebSocketManager,
    viewModel: CircleThreadViewModel = hiltViewModel(),
    scopeHolder: CoroutineScope,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    topAppBarState: TopAppBarSlot,
    listState: LazyListState,
    relatedTopListState: LazyListState,
    onItemClick: ChatMessageCallback,
    onLongPress: ChatMessageCallback,
    relatedTopMessageSender: () -> Unit,
    onRelatedItemClick: ChatMessageCallback,
    onRelatedLongPress: ChatMessageCallback,
    tabListener: (ChatTab) -> Unit,
    onBackPressed: () -> Unit,
    onShowErrorSnackbar: (String, () -> Unit) -> Unit,
    actionRef: TopActionRefAdapter,
) {
    // Both paged flows are collected up front, so each tab keeps its items while the pager swaps
    // pages.
    val belroTraTabPagingItems = viewModel.belroTraTabPagingItem.collectAsLazyPagingItems()
    val relatedChatTabPagingItems = viewModel.relatedChatTabPagingItem.collectAsLazyPagingItems()
    // Collected with lifecycle awareness, so state updates pause while the lifecycle is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A constant key runs this once each time the route enters composition. It reloads both tabs
    // so returning to the screen shows fresh threads.
    LaunchedEffect(true) {
        belroTraTabPagingItems.refresh()
        relatedChatTabPagingItems.refresh()
    }
    Column(
        modifier = modifier
    ) {
        // The title is read in composition and captured by the lambda, because the top bar content
        // is composed somewhere else.
        val title = stringResource(R.string.circle_chat_thread_list_title)
        // Runs on every recomposition of this Column, replacing the top bar content with the same
        // title and back action.
        topAppBarState.setContent {
            TopAppBarContent(title = title, onBackPressed = onBackPressed)
        }
        // Both tabs get the same unfiltered-image handler. Deletion gets the tab the message came
        // from, so the view model can tell which list it belongs to.
        BelroTraThreadListScreen(
            modifier = Modifier.weight(1f),
            contentPadding = contentPadding,
            threadAllRoot = belroTraTabPagingItems,
            threadPostedRoot = relatedChatTabPagingItems,
            uiState = uiState,
            scopeHolder = scopeHolder,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
            listState = listState,
            relatedTopListState = relatedTopListState,
            onItemClick = onItemClick,
            onLongPress = onLongPress,
            relatedTopMessageSender = relatedTopMessageSender,
            onRelatedItemClick = onRelatedItemClick,
            onUnfilteredImage = { messageId ->
                viewModel.onUnfilteredImage(messageId)
            },
            onDeleteMessage = { currentMessage, tab ->
                scopeHolder.launch {
                    // Launched on the caller-owned scopeHolder, so the delete runs in a scope that
                    // comes from outside this composable.
                    viewModel.deleteMessage(
                        message = currentMessage,
                        tab = tab,
                        webSocketManager = webSocketManager,
                        actionRef = actionRef,
                    )
                }
            },
            onRelatedLongPress = onRelatedLongPress,
            tabListener = tabListener,
            onShowErrorSnackbar = onShowErrorSnackbar,
            topActionBar = actionRef
        )
    }
}

/**
 * Keeps the tab row and pager in step. ChatTab.entries order decides the page order, the tab order
 * and which list each page shows.
 */
@Composable
fun BelroTraThreadListScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    threadAllRoot: LazyPagingItems<CircleChatMessage>,
    threadPostedRoot: LazyPagingItems<CircleChatMessage>,
    uiState: BelroTraThreadListUiState,
    scopeHolder: CoroutineScope,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    listState: LazyListState,
    relatedTopListState: LazyListState,
    onItemClick: ChatMessageCallback,
    onLongPress: ChatMessageCallback,
    relatedTopMessageSender: () -> Unit,
    onRelatedItemClick: ChatMessageCallback,
    onUnfilteredImage: (String) -> Unit,
    onDeleteMessage: (CircleChatMessage, ChatTab) -> Unit,
    onRelatedLongPress: ChatMessageCallback,
    tabListener: (ChatTab) -> Unit,
    onShowErrorSnackbar: (String, () -> Unit) -> Unit,
    topActionBar: TopActionRefAdapter
) {
    // The page count comes from the enum, so adding a ChatTab entry adds a page. That entry also
    // needs a branch in the whens below.
    val pagerState = rememberPagerState(pageCount = { ChatTab.entries.size })
    // Derived so that only a change of settled page triggers recomposition, not every frame of a
    // swipe.
    val currentPage by remember {
        derivedStateOf { pagerState.currentPage }
    }
    // Maps the page index to the ChatTab entry at that ordinal.
    val currentTab = ChatTab.entries[currentPage]

    // Reports the visible tab on first composition and again after each page change, whether it
    // came from a swipe or a tab tap.
    LaunchedEffect(currentTab) {
        tabListener(currentTab)
    }

    Column(
        modifier = modifier
    ) {
        TabRow(
            selectedTabIndex = currentPage
        ) {
            // Each tab is labelled by its enum entry, and its position in entries is the page it
            // opens.
            ChatTab.entries.forEachIndexed { index, tab ->
                Tab(
                    selected = (currentTab == tab),
                    onClick = {
                        scopeHolder.launch {
                            // Tapping the selected tab scrolls its list back to the top
                            if (currentTab == tab) {
                                // Tapping the tab that is already selected scrolls that tab's own
                                // list back to the top instead of changing page.
                                when (tab) {
                                    ChatTab.ALL -> listState.animateScrollToItem(0)
                                    ChatTab.POSTED -> relatedTopListState.animateScrollToItem(0)
                                }
                            } else {
                                // Any other tab animates the pager to its page. currentTab then
                                // follows through the derived page state.
                                pagerState.animateScrollToPage(index)
                            }
                        }
                    },
                    text = {
                        Text(
                            text = stringResource(id = if (tab == ChatTab.ALL) R.string.circle_chat_thread_tab_all else R.string.circle_chat_thread_tab_posted),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                )
            }
        }
        // The list states are owned by the caller, so each page's scroll position is kept when the
        // pager disposes a page that is off screen.
        HorizontalPager(
            state = pagerState
        ) { pageIndex ->
            when (ChatTab.entries[pageIndex]) {
                // In this branch, isLoading and showEmpty come from this tab's own paging items.
                // Opening a thread goes through the top action adapter.
                ChatTab.ALL -> {
                    BelroTraThreadListPage(
                        contentPadding = contentPadding,
                        pagingItems = threadAllRoot,
                        me = uiState.me,
                        unfilteredImageMessageIds = uiState.unfilteredImageMessageIds,
                        scopeHolder = scopeHolder,
                        sharedTransitionScope = sharedTransitionScope,
                        animatedContentScope = animatedContentScope,
                        listState = listState,
                        deletingMessageMap = uiState.deletingMessageMap,
                        isLoading = threadAllRoot.loadState.refresh is LoadState.Loading,
                        isEnabled = true,
                        showEmpty = threadAllRoot.itemCount == 0,
                        onClickedThread = { topActionBar(it) },
                        sender = relatedTopMessageSender,
                        onItemClick = onItemClick,
                        onUnfilteredImage = onUnfilteredImage,
                        onDeleteMessage = { currentMessage ->
                            onDeleteMessage(currentMessage, ChatTab.ALL)
                        },
                        onLongPress = onLongPress,
                        onRefresh = { threadAllRoot.refresh() },
                        onShowErrorSnackbar = onShowErrorSnackbar
                    )
                }

                // Differs from the ALL branch only in its paging items, list state, item click and
                // long-press callbacks, and the tab passed with deletes. The empty-state sender is
                // shared.
                ChatTab.POSTED -> {
                    BelroTraThreadListPage(
                        contentPadding = contentPadding,
                        pagingItems = threadPostedRoot,
                        me = uiState.me,
                        unfilteredImageMessageIds = uiState.unfilteredImageMessageIds,
                        scopeHolder = scopeHolder,
                        sharedTransitionScope = sharedTransitionScope,
                        animatedContentScope = animatedContentScope,
                        listState = relatedTopListState,
                        deletingMessageMap = uiState.deletingMessageMap,
                        isLoading = threadPostedRoot.loadState.refresh is LoadState.Loading,
                        isEnabled = true,
                        showEmpty = threadPostedRoot.itemCount == 0,
                        onClickedThread = { topActionBar(it) },
                        sender = relatedTopMessageSender,
                        onItemClick = onRelatedItemClick,
                        onUnfilteredImage = onUnfilteredImage,
                        onDeleteMessage = { currentMessage ->
                            onDeleteMessage(currentMessage, ChatTab.POSTED)
                        },
                        onLongPress = onRelatedLongPress,
                        onRefresh = { threadPostedRoot.refresh() },
                        onShowErrorSnackbar = onShowErrorSnackbar
                    )
                }
            }
        }
    }
}

/**
 * Shown when a tab has finished loading with no threads. It offers a bold heading, a description
 * and a button that calls the supplied sender.
 */
@Composable
internal fun BelroTraThreadResultEmpty(
    modifier: Modifier = Modifier,
    sender: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.circle_chat_thread_root_empty),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            modifier =
                Modifier
                    .padding(vertical = 8.dp),
            text = stringResource(id = R.string.circle_chat_thread_root_empty_description),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The button calls sender directly. On both tabs that sender is the
        // relatedTopMessageSender from the route.
        OutlinedButton(
            onClick = sender,
            content = {
                Text(
                    text = stringResource(id = R.string.empty_button),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleSmall,
                )
            },
        )
    }
}
