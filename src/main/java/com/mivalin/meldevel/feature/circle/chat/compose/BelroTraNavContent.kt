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
    val openThread: (app.circle.model.BelroTra) -> Unit = { message ->
        val threadId = message.replyThreadId ?: message.messageId
        onThreadActivated(threadId)
        state.navigateToThread(state.circleId, threadId)
    }
    NavHost(
        navController = state.navController,
        startDestination = ChatRoute(state.circleId.value),
        modifier = modifier,
    ) {
        composable<ChatRoute> {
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
                animationSpec = {},
                onBackPressed = onBackPressed,
            )
        }
    }
}
