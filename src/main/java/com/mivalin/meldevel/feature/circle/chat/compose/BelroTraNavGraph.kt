/*
 * Registers five chat destinations on a NavGraphBuilder: the chat room, the image viewer, the
 * violation report form, a thread, and the circle thread list. Each destination turns its UI
 * callbacks into calls on the BelroTraState view model, which handles navigation, sending and
 * deleting, and into tracker events. The web socket manager, top app bar slot, shared transition
 * scope and list states are passed through unchanged, so every screen works with the same
 * instances. MutableState flags owned by the caller are written from the callbacks, so their
 * values can be read outside the graph.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.util.Tracker
import circle.chat.navigation.BelroTraRoute
import circle.chat.navigation.BelroTraShowImageRoute
import circle.chat.navigation.BelroTraThreadRoute
import circle.chat.navigation.BelroTraViolationReportRoute
import circle.chat.navigation.CircleThreadListRoute

/**
 * The list states are held by the caller rather than created per destination, so they are not
 * reset when a destination leaves composition.
 */
fun NavGraphBuilder.belroTraNavGraph(
    viewModel: BelroTraState,
    tracker: Tracker,
    windowInsets: WindowInsets,
    webSocketManager: BelroTraWebSocketManager,
    topAppBarState: TopAppBarSlot,
    listState: LazyListState,
    sharedTransitionScope: SharedTransitionScope,
    onBackPressed: () -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onShowErrorSnackbar: suspend (Throwable) -> Unit,
    topAd: @Composable () -> Unit,
    threadRootListState: LazyListState,
    threadPostedRootListState: LazyListState,
    pendingFlag: MutableState<Boolean>,
    onError: (Throwable) -> Unit,
    onGoSubscription: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    // These values are captured once when the graph is built; chatTitle's value is read inside
    // its destination, so later changes to it are seen.
    val backgroundImageUrl = viewModel.backgroundImageUrl
    val coroutineScope = viewModel.coroutineScope
    val chatTitle = viewModel.chatTitle

    // The chat room and the thread list wire thread, user, image, report and reply taps and
    // sending to the same view-model calls. A change to one of these lambdas usually belongs in
    // both.
    composable<BelroTraRoute> {
        BelroTraRouteContent(
            backgroundImageUrl = backgroundImageUrl,
            modifier = Modifier,
            coroutineScope = coroutineScope,
            windowInsets = windowInsets,
            webSocketManager = webSocketManager,
            listState = listState,
            sharedTransitionScope = sharedTransitionScope,
            topAppBarState = topAppBarState,
            title = chatTitle.value,
            onBackPressed = onBackPressed,
            onPendingChange = { pendingFlag.value = it },
            onThreadClick = { viewModel.navigateToThread(it) },
            onCircleTopClick = viewModel::navigateToCircleTop,
            onUserClick = viewModel::navigateToUserProfile,
            onSendMessage = { viewModel.sendMessage(it, tracker, onError) },
            onImageClick = { viewModel.navigateToShowImage(it) },
            onReportClick = { viewModel.navigateToViolationReport(it) },
            onThreadListClick = viewModel::navigateToCircleThreadList,
            onReplyClick = { viewModel.navigateToReply(it) },
            onSubscriptionClick = { viewModel.navigateToSubscription(it) },
            onShowSnackbar = onShowSnackbar,
            onShowErrorSnackbar = onShowErrorSnackbar,
            trackEvent = tracker::trackEvent,
            topAd = topAd,
        )
    }

    // 画像表示画面
    composable<BelroTraShowImageRoute> {
        ShowImageContent(
            topAppBarState = topAppBarState,
            modifier = Modifier,
            sharedTransitionScope = sharedTransitionScope,
            onBackPressed = onBackPressed,
        )
    }

    composable<BelroTraViolationReportRoute> {
        // Insets are applied as padding on the modifier while zero insets go to the content
        // itself, so the form is padded only once. After a report is sent, its event is tracked
        // before going back.
        ViolationReportContent(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(windowInsets),
            windowInsets = WindowInsets(0, 0, 0, 0),
            topAppBarState = topAppBarState,
            onReportSent = { event ->
                tracker.trackEvent(event)
                onBackPressed()
            },
            onBackPressed = onBackPressed,
        )
    }

    // スレッド画面
    composable<BelroTraThreadRoute> {
        // Unlike the chat room, the thread screen gets two list states, writes subscription
        // prompts into onGoSubscription, and deletes messages through the view model with onError.
        ThreadContent(
            modifier = Modifier,
            windowInsets = windowInsets,
            webSocketManager = webSocketManager,
            sharedTransitionScope = sharedTransitionScope,
            topAppBarState = topAppBarState,
            threadRootListState = threadRootListState,
            threadPostedRootListState = threadPostedRootListState,
            onImageClick = { viewModel.navigateToShowImage(it) },
            onReportClick = { viewModel.navigateToViolationReport(it) },
            onDeleteMessage = { viewModel.deleteMessage(it, onError) },
            onUserClick = { viewModel.navigateToUserProfile(it) },
            onSubscriptionClick = { viewModel.navigateToSubscription(it) },
            onGoSubscriptionChange = { onGoSubscription.value = it },
            onBackPressed = onBackPressed,
            onShowErrorSnackbar = onShowErrorSnackbar,
            trackEvent = tracker::trackEvent,
        )
    }

    // These three are read once, while the graph is built. Because threadListTitle is read through
    // .value here, the thread list gets the title held at build time, unlike chatTitle, which is
    // read inside its destination.
    val threadListTitle = viewModel.threadListTitle.value
    val user = viewModel.user
    val uiState = viewModel.uiState

    // スレッドキー一覧画面
    composable<CircleThreadListRoute> {
        // onLoadingChange stores this screen's loading state in the caller's isLoading flag.
        ThreadListContent(
            uiState = uiState,
            user = user,
            modifier = Modifier,
            windowInsets = windowInsets,
            webSocketManager = webSocketManager,
            sharedTransitionScope = sharedTransitionScope,
            topAppBarState = topAppBarState,
            title = threadListTitle,
            onBackPressed = onBackPressed,
            onLoadingChange = { isLoading.value = it },
            onThreadClick = { viewModel.navigateToThread(it) },
            onCircleTopClick = viewModel::navigateToCircleTop,
            onUserClick = viewModel::navigateToUserProfile,
            onSendMessage = { viewModel.sendMessage(it, tracker, onError) },
            onImageClick = { viewModel.navigateToShowImage(it) },
            onReportClick = { viewModel.navigateToViolationReport(it) },
            onReplyClick = { viewModel.navigateToReply(it) },
            onDeleteMessage = { viewModel.deleteMessage(it, onError) },
            onShowSnackbar = onShowSnackbar,
            onShowErrorSnackbar = onShowErrorSnackbar,
            trackEvent = tracker::trackEvent,
        )
    }
}
