/*
 * Draws the circle chat top bar actions from values passed in as untyped slots and cast back to
 * their real types inside invoke. A threads button with a count badge comes first, then a menu
 * button, then the option menu and, while requested, the withdraw confirmation dialog. Two
 * MutableState slots are the state these pieces share: isMenuExpanded drives the menu and is
 * cleared by the menu callbacks, and isDialogVisible is raised by the withdraw click and drives
 * the dialog. Each click handler is remembered on the values it captures, so it keeps its identity
 * across recompositions until one of those values changes.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.g_2
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.circle.model.CircleEntity as Circle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import app.circle.compose.CircleWithdrawConfirmDialog
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * Composable content shared by three screens. [caseIndex] selects the circle chat top bar
 * actions (0), the category question feed list (1) or the vertical video pager (2); the
 * captured values are read with the types of the selected case.
 */
class ComposeContentLambda(
    val listState: Any?,
    val contentPadding: Any?,
    val pagingItems: Any?,
    val innerPadding: Any?,
    val onError: Function<*>?,
    val viewModel: Any?,
    val onAction: Any?,
    val badgeCounts: Any?,
    val visibleState: Any?,
    val enabledState: Any?,
    val caseIndex: Int
) {

    /** [scope] is the receiver of the content: a RowScope for case 0, a BoxScope otherwise. */
    @Composable
    operator fun invoke(scope: Any) {
        // Each branch casts every slot to its own type, so the wrong caseIndex or slot order
        // throws ClassCastException at first composition. The older screens' cases stand in
        // ComposeContentLambdaOlderScreensLibraryInlines.kt.
        when (caseIndex) {
            // Any caseIndex other than 0 matches no branch in this when, so nothing is drawn for
            // it here.
            0 -> {
                // The slot names do not describe their contents in this case: listState carries
                // the circle, contentPadding the coroutine scope, and so on down the constructor
                // list.
                val circle = listState as Circle
                val coroutineScope = contentPadding as CoroutineScope
                val chatViewModel = pagingItems as BelroTraViewModel3
                // Generic and function parameter types are erased at runtime, so casts like these
                // check only the outer type; a lambda with the wrong parameters fails only when it
                // is called.
                val showSnackbar = innerPadding as suspend (String, String?) -> Unit
                val onShowErrorSnackbar = onError as suspend (ErrorDisplayState) -> Unit
                val actionRefAdapter = viewModel as TopActionRefAdapter
                val infoActionRefAdapter = onAction as TopActionRefAdapter
                // Only State is checked here; a State holding something other than Int fails at
                // the badge comparison below.
                val badgeCount = badgeCounts as State<Int>
                val isMenuExpanded = visibleState as MutableState<Boolean>
                val isDialogVisible = enabledState as MutableState<Boolean>
                // Rebuilt only when one of the three keys changes; the constant 8 is passed
                // unchanged on every rebuild.
                val onThreadsClick = remember(infoActionRefAdapter, circle, actionRefAdapter) {
                    g_2(infoActionRefAdapter, circle, 8, actionRefAdapter)
                }
                Box {
                    IconButton(
                        onClick = { onThreadsClick() },
                        content = BelroTraTopBarIcons.actionIcon
                    )
                    // A count of 0 or less hides the badge, while a count of 3 shows a badge
                    // reading "3".
                    if (badgeCount.value > 0) {
                        // align is available because this lambda runs inside Box and so has a
                        // BoxScope receiver.
                        Badge(modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp)) {
                            Text(text = badgeCount.value.toString())
                        }
                    }
                }
                // Remembered without keys, so it is built once and keeps the first isMenuExpanded
                // object it received.
                val onOpenMenu = remember { StateUpdateAction(isMenuExpanded, 2) }
                IconButton(
                    onClick = { onOpenMenu() },
                    content = BelroTraTopBarIcons.menuIcon
                )
                // The strings are resolved during composition and used as remember keys below, so
                // a change of language rebuilds the two toggle callbacks with the new text.
                val notifyEnabledMessage = stringResource(R.string.circle_notify_enabled)
                val notifyDisabledMessage = stringResource(R.string.circle_notify_disabled)
                val okLabel = stringResource(android.R.string.ok)
                // Reading value here subscribes this content, so any change to isMenuExpanded
                // recomposes it and the menu follows.
                val menuExpanded = isMenuExpanded.value
                // A null notification setting counts as off, so the menu then marks the
                // related-only option.
                val notificationEnabled = circle.notificationEnabled ?: false
                val onDismissMenu = remember { StateUpdateAction(isMenuExpanded, 3) }
                // The enable and disable callbacks differ only in their message and in the final
                // argument, 0 for this one and 1 for the other; both also receive isMenuExpanded.
                val onEnableNotification = remember(
                    coroutineScope,
                    chatViewModel,
                    showSnackbar,
                    notifyEnabledMessage,
                    okLabel,
                    onShowErrorSnackbar,
                    actionRefAdapter,
                    circle
                ) {
                    CircleNotificationToggleAction(
                        coroutineScope,
                        actionRefAdapter,
                        circle,
                        isMenuExpanded,
                        chatViewModel,
                        showSnackbar,
                        notifyEnabledMessage,
                        okLabel,
                        onShowErrorSnackbar,
                        0
                    )
                }
                // This mirrors the enable callback but uses the disabled message and case 1; its
                // keys match the enable callback's except for the message.
                val onDisableNotification = remember(
                    coroutineScope,
                    chatViewModel,
                    showSnackbar,
                    notifyDisabledMessage,
                    okLabel,
                    onShowErrorSnackbar,
                    actionRefAdapter,
                    circle
                ) {
                    CircleNotificationToggleAction(
                        coroutineScope,
                        actionRefAdapter,
                        circle,
                        isMenuExpanded,
                        chatViewModel,
                        showSnackbar,
                        notifyDisabledMessage,
                        okLabel,
                        onShowErrorSnackbar,
                        1
                    )
                }
                // The two MutableState objects are captured directly rather than used as keys, so
                // only a new adapter or a new circle rebuilds this lambda.
                val onWithdrawClick = remember(actionRefAdapter, circle) {
                    {
                        // The menu closes, the click is reported, then the confirmation opens.
                        isMenuExpanded.value = false
                        actionRefAdapter(BelroTraWithdrawClick(circle.id))
                        // Raising this flag makes the block below compose the confirmation dialog
                        // on the next recomposition.
                        isDialogVisible.value = true
                    }
                }
                // The menu has no visibility of its own: menuExpanded decides whether it shows,
                // and every way of closing it goes through the callbacks passed here.
                BelroTraOptionMenu(
                    isNotificationAll = notificationEnabled,
                    expanded = menuExpanded,
                    onDismissRequest = { onDismissMenu() },
                    onClickedNotificationAll = onEnableNotification,
                    onClickedNotificationRelatedOnly = onDisableNotification,
                    onClickedWithDraw = onWithdrawClick
                )
                // The dialog and its remembered callbacks exist only while the flag is true; when
                // it falls to false they leave composition, so reopening the dialog builds fresh
                // callbacks.
                if (isDialogVisible.value) {
                    val onDismissDialog = remember { StateUpdateAction(isDialogVisible, 4) }
                    val onConfirmDialog = remember(
                        coroutineScope,
                        chatViewModel,
                        actionRefAdapter,
                        circle,
                        onShowErrorSnackbar
                    ) {
                        // The confirm action receives isDialogVisible and the error snackbar
                        // callback along with the scope, view model, adapter and circle it keys
                        // on.
                        DialogConfirmAction(
                            coroutineScope,
                            isDialogVisible,
                            chatViewModel,
                            actionRefAdapter,
                            circle,
                            onShowErrorSnackbar
                        )
                    }
                    CircleWithdrawConfirmDialog(onDismissRequest = { onDismissDialog() }, onClickedConfirm = onConfirmDialog)
                }
            }

        }
    }
}
