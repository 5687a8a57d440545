/*
 * Defines a chat options dropdown and a route composable for a circle's chat. The menu keeps no
 * state of its own: whether it is open, which notification setting is checked and what each item
 * does all come from the caller, which must update expanded and isNotificationAll itself. The
 * route watches the view model's circle info state, reports a successfully loaded circle upward,
 * and hands its other parameters to BelroTraThreadRoute under new names, along with the same view
 * model.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.circle.model.BelroTra
import app.circle.model.CircleEntity
import app.state.ImagePickerContract
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Item clicks only call the given callback. Nothing here closes the menu, so a caller that wants
 * it closed after a choice must set expanded to false in that callback or in onDismissRequest.
 */
@Composable
fun BelroTraOptionMenu(
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    isNotificationAll: Boolean,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onClickedNotificationAll: () -> Unit,
    onClickedNotificationRelatedOnly: () -> Unit,
    onClickedWithDraw: () -> Unit,
) {
    // The offset shifts the menu from the position the menu would otherwise take next to its
    // anchor. The zero default leaves that position unchanged.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
    ) {
        // One boolean drives the check marks on both notification items, so exactly one of them is
        // checked: true checks this item, and false checks the next one.
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_notification_all)) },
            onClick = onClickedNotificationAll,
            trailingIcon = {
                if (isNotificationAll) Icon(Icons.Filled.Check, contentDescription = null)
            },
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_notification_related_only)) },
            onClick = onClickedNotificationRelatedOnly,
            trailingIcon = {
                if (!isNotificationAll) Icon(Icons.Filled.Check, contentDescription = null)
            },
        )
        // Withdraw is an action rather than a setting, so it has no trailing check mark.
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_withdraw)) },
            onClick = onClickedWithDraw,
        )
    }
}

/**
 * Chat screen for one circle: the circle's main chat, shown by the thread screen without a thread
 * (the top bar carries the circle's name). The loaded circle is reported through onSelectedCircle.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun BelroTraRoute(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets,
    chatViewModel: BelroTraViewModel = hiltViewModel(),
    webSocketManager: BelroTraWebSocketManager,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    imageChooserContract: ImagePickerContract,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    topAppBarState: TopAppBarSlot,
    messageId: String?,
    onBackPressed: () -> Unit,
    onSelectedCircle: (CircleEntity) -> Unit,
    openUserProfile: (User.Id) -> Unit,
    onClickedImage: (String) -> Unit,
    onClickedThread: (BelroTra) -> Unit,
    onClickedReport: (BelroTra) -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onShowErrorSnackbar: suspend (Throwable) -> Unit,
    tracker: AnalyticsTracker,
    headerContent: @Composable () -> Unit,
    chatMenu: @Composable RowScope.(CircleEntity) -> Unit = {},
    onLinkClick: (BelroTra, String, Boolean) -> Unit = { _, _, _ -> },
) {
    // With the default lifecycle settings, this stops collecting while the lifecycle is below
    // STARTED and resumes when it returns.
    val circleState by chatViewModel.circleInfoState.collectAsStateWithLifecycle()
    // Both casts are safe casts. A state that is not Success, or a Success whose value is not a
    // CircleEntity, gives null, so loading and error states report nothing.
    val circle = (circleState as? Success<*>)?.value as? CircleEntity
    // If the state later stops being a Success, the effect leaves composition. When a circle
    // arrives again, even one equal to the last, the effect starts again and reports it again.
    if (circle != null) {
        // Keyed on the circle, so each loaded version is reported once.
        LaunchedEffect(circle) { onSelectedCircle(circle) }
    }
    // This passes the same view model, so the thread screen and the circle read above share one
    // state. messageId goes in as threadTitle, title is always null, and chatMenu and onLinkClick
    // do nothing unless the caller supplies them.
    BelroTraThreadRoute(
        modifier = modifier,
        insets = windowInsets,
        viewModel = chatViewModel,
        webSocketManager = webSocketManager,
        listState = lazyListState,
        coroutineScope = coroutineScope,
        imageChooserContract = imageChooserContract,
        sharedTransitionScope = sharedTransitionScope,
        animatedContentScope = animatedContentScope,
        topAppBarState = topAppBarState,
        threadTitle = messageId,
        title = null,
        onBackPressed = onBackPressed,
        onThreadClick = onClickedThread,
        onUserClick = openUserProfile,
        onImageClick = onClickedImage,
        onReportClick = onClickedReport,
        onShowSnackbar = onShowSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar,
        tracker = tracker,
        header = headerContent,
        chatMenu = chatMenu,
        onLinkClick = onLinkClick,
    )
}
