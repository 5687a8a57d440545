package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.circle.model.CircleEntity
import app.state.ImagePickerContract
import circle.chat.navigation.BelroTraRoute as ChatRoute
import circle.chat.navigation.BelroTraShowImageRoute as ShowImageRoute
import circle.chat.navigation.BelroTraThreadRoute as ThreadRoute
import circle.chat.navigation.BelroTraViolationReportRoute as ViolationReportRoute
import circle.chat.navigation.CircleThreadListRoute as ThreadListRoute
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.util.AnalyticsTracker

/**
 * The circle chat's destinations on the state's nav controller: the circle's main chat (start), a
 * thread, an image and the violation report. Threads opened here are reported through
 * onThreadActivated, the loaded circle through onCircleUpdated; the thread the chat was started
 * with is opened by BelroTraNavHost (onLoadThread).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SharedTransitionScope.BelroTraNavContent(
    state: BelroTraState,
    onBackPressed: () -> Unit,
    modifier: Modifier,
    tracker: AnalyticsTracker,
    windowInsets: WindowInsets,
    webSocketManager: BelroTraWebSocketManager,
    topAppBarState: TopAppBarSlot,
    latestListState: LazyListState,
    circle: CircleEntity?,
    onCircleUpdated: (CircleEntity) -> Unit,
    intentByUrl: (url: String) -> Intent,
    onShowSnackbar: suspend (message: String, isConfirm: Boolean) -> Unit,
    onShowErrorSnackbar: (message: String, isConfirm: Boolean) -> Unit,
    onShowMessage: (message: String, isError: Boolean) -> Unit,
    postedListState: LazyListState,
    threadListState: LazyListState,
    onTabSwitched: (ChatTab) -> Unit,
    onThreadActivated: (String?) -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val imagePickerContract = remember(activity) { ImagePickerContract(activity) }
    val errorMessage = stringResource(R.string.error_network)
    val showSnackbar: suspend (String, String?) -> Boolean = { message, action ->
        // A snackbar with an action label is one the user confirms.
        onShowSnackbar(message, action != null)
        true
    }
    val showErrorSnackbar: suspend (Throwable) -> Unit = { onShowErrorSnackbar(errorMessage, true) }
    val openUserProfile = OpenUserProfileFunction(state)
    val openReport: (app.circle.model.BelroTra) -> Unit = { message ->
        state.navigateToMessage(state.circleId, message.messageId, message.message.author.id, message.replyThreadId)
    }
    // Analytics events (kind 6), the thread list (kind 5) and a thread from the list (kind 29) as
    // the compiled chat wires them.
    val trackEvent = TopActionRefAdapter(1, tracker, AnalyticsTracker::class.java, "logBelroTraEvent", "logBelroTraEvent(Ljava/lang/Object;)V", 0, 6)
    val openThreadList = TopActionRefAdapter(1, state, BelroTraState::class.java, "navigateToCircleThreadList", "navigateToCircleThreadList(I)V", 0, 5)
    val openThreadFromList = TopActionRefAdapter(1, state, BelroTraState::class.java, "navigateToThread", "navigateToThread(Ljava/lang/Object;)V", 0, 29)
    // A message's thread (its thread row, its menu's THREAD) opens as the compiled chat's view-thread click does
    // (g_2 kind 11: ChatMessageHandler2 kind 8, then CircleThreadViewButtonClick).
    val openThread: (app.circle.model.BelroTra) -> Unit = { message ->
        onThreadActivated(message.replyThreadId ?: message.messageId)
        androidx.compose.foundation.lazy.g_2(ChatMessageHandler2(state, 8), message, 11, trackEvent)()
    }
    // A message's link, once confirmed, opens as the app opens that address (the first commit's handler logs the tap).
    val openLink = MessageLinkHandler(tracker, state) { intentByUrl(it.toString()) }
    val menuSnackbar: suspend (String, String?) -> Unit = { message, action -> onShowSnackbar(message, action != null) }
    val menuErrorSnackbar: suspend (ErrorDisplayState) -> Unit = { onShowErrorSnackbar(errorMessage, true) }
    NavHost(
        navController = state.navController,
        startDestination = ChatRoute(state.circleId.value),
        modifier = modifier,
    ) {
        composable<ChatRoute> {
            // The chat's top bar actions: the thread list (with the unread badge) and the menu of
            // notification settings and withdrawal (ComposeContentLambda case 0).
            val menuViewModel: BelroTraViewModel3 = hiltViewModel()
            val unread by menuViewModel.unreadCounts.collectAsStateWithLifecycle()
            val badgeCount = remember { derivedStateOf { unread?.count ?: 0 } }
            val menuExpanded = remember { mutableStateOf(false) }
            val withdrawDialogVisible = remember { mutableStateOf(false) }
            LaunchedEffect(menuViewModel) { menuViewModel.refreshUnreadCounts() }
            BelroTraRoute(
                windowInsets = windowInsets,
                webSocketManager = webSocketManager,
                lazyListState = latestListState,
                coroutineScope = state.coroutineScope,
                imageChooserContract = imagePickerContract,
                sharedTransitionScope = this@BelroTraNavContent,
                animatedContentScope = this,
                topAppBarState = topAppBarState,
                messageId = null,
                onBackPressed = onBackPressed,
                onSelectedCircle = onCircleUpdated,
                openUserProfile = openUserProfile,
                onClickedImage = { state.navigateToImage(it) },
                onClickedThread = openThread,
                onClickedReport = openReport,
                onShowSnackbar = showSnackbar,
                onShowErrorSnackbar = showErrorSnackbar,
                tracker = tracker,
                headerContent = {},
                onLinkClick = openLink,
                chatMenu = { circle ->
                    ComposeContentLambda(
                        circle, state.coroutineScope, menuViewModel, menuSnackbar, menuErrorSnackbar, trackEvent,
                        openThreadList, badgeCount, menuExpanded, withdrawDialogVisible, 0,
                    )(this)
                },
            )
        }
        composable<ThreadListRoute> {
            BelroTraThreadListRoute(
                contentPadding = windowInsets.asPaddingValues(),
                webSocketManager = webSocketManager,
                scopeHolder = state.coroutineScope,
                sharedTransitionScope = this@BelroTraNavContent,
                animatedContentScope = this,
                topAppBarState = topAppBarState,
                listState = threadListState,
                relatedTopListState = postedListState,
                // A tap on a thread root's image opens it (ChatMessageHandler2's image kinds, as the compiled thread list).
                onItemClick = ChatMessageHandler2(state, 3),
                // A thread root's menu hands on every item but delete (another member's root: report).
                onLongPress = { openReport(it as app.circle.model.BelroTra) },
                // The empty list's button goes back to the chat to post.
                relatedTopMessageSender = onBackPressed,
                onRelatedItemClick = ChatMessageHandler2(state, 5),
                onRelatedLongPress = { openReport(it as app.circle.model.BelroTra) },
                tabListener = onTabSwitched,
                onBackPressed = onBackPressed,
                onShowErrorSnackbar = { message, _ -> onShowErrorSnackbar(message, false) },
                actionRef = openThreadFromList,
            )
        }
        composable<ThreadRoute> {
            BelroTraThreadRoute(
                insets = windowInsets,
                webSocketManager = webSocketManager,
                listState = threadListState,
                coroutineScope = state.coroutineScope,
                imageChooserContract = imagePickerContract,
                sharedTransitionScope = this@BelroTraNavContent,
                animatedContentScope = this,
                topAppBarState = topAppBarState,
                threadTitle = null,
                title = stringResource(R.string.circle_chat_thread_title),
                onBackPressed = onBackPressed,
                onThreadClick = {},
                onLinkClick = openLink,
                onUserClick = openUserProfile,
                onImageClick = { state.navigateToImage(it) },
                onReportClick = openReport,
                onShowSnackbar = showSnackbar,
                onShowErrorSnackbar = showErrorSnackbar,
                tracker = tracker,
                header = {},
            )
        }
        composable<ShowImageRoute> { entry ->
            BelroTraShowImageRoute(
                modifier = Modifier,
                imageUri = Uri.parse(entry.toRoute<ShowImageRoute>().imageUri),
                sharedTransitionScope = this@BelroTraNavContent,
                animatedContentScope = this,
                onBackPressed = onBackPressed,
            )
        }
        composable<ViolationReportRoute> { entry ->
            val route = entry.toRoute<ViolationReportRoute>()
            BelroTraViolationReportRoute(
                modifier = Modifier,
                circleId = route.circleId,
                messageId = route.messageId,
                userId = route.authorId,
                reasonText = "",
                topAppBarState = topAppBarState,
                forceReload = false,
                // The form's cancel and complete pages lead back (the compiled graph's handler stands
                // nowhere; the question's report form leaves on both too).
                animationSpec = { onBackPressed() },
                onBackPressed = onBackPressed,
            )
        }
    }
}
