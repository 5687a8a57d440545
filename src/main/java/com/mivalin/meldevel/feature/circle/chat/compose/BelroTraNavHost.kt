/*
 * Hosts the circle chat navigation content and reports its screen state and user actions to
 * analytics. BelroTraNavHost keeps three pieces of local state: the loaded circle, the selected
 * chat tab and the activated thread. Child callbacks write them, and a lifecycle effect reads them
 * to report the current screen through onStartOrResume. The host also owns the three lazy list
 * states passed down to the content, and it starts onLoadThread whenever the state's thread id
 * changes to a non-null value. logBelroTraEvent turns each chat event type into one trackEvent
 * call with an event name and a parameter map, adding optional ids only when they are present.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Intent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleStartEffect
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.util.AnalyticsTracker
import app.circle.model.CircleEntity
import app.circle.model.code
import com.mivalin.meldevel.feature.circle.chat.compose.onLoadThread
import com.mivalin.meldevel.feature.circle.chat.compose.onStartOrResume

/**
 * Navigation host for the circle chat screens inside a shared transition layout.
 * Keeps the current circle, tab and thread for lifecycle tracking and loads the thread given by the state.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BelroTraNavHost(
    modifier: Modifier,
    insets: WindowInsets,
    chatState: BelroTraState,
    webSocketManager: BelroTraWebSocketManager,
    topAppBarState: TopAppBarSlot,
    tracker: AnalyticsTracker,
    onBackPressed: () -> Unit,
    onShowSnackbar: suspend (message: String, isConfirm: Boolean) -> Unit,
    onShowErrorSnackbar: (message: String, isConfirm: Boolean) -> Unit,
    onShowMessage: (message: String, isError: Boolean) -> Unit,
    intentByUrl: (url: String) -> Intent,
) {
    // Read on each composition. A non-null value drives the thread load below and seeds
    // activatedThreadId whenever the destination changes.
    val currentThreadId = chatState.threadId.value

    val currentDestination = chatState.currentBelroTraDestination

    // Keyed on circleId, so switching to another circle drops the previous entity back to null
    // until the content reports the new one through onCircleUpdated.
    var circle by remember(chatState.circleId) { mutableStateOf<CircleEntity?>(null) }

    // Both values are keyed on the destination, so navigating resets the tab to null and the
    // activated thread to the thread id current at that moment. For example, moving to a new
    // destination while threadId is "t1" starts activatedThreadId at "t1", not at the last thread
    // the old screen activated.
    var currentChatTab by remember(currentDestination) { mutableStateOf<ChatTab?>(null) }
    var activatedThreadId by remember(currentDestination) { mutableStateOf<String?>(currentThreadId) }

    // The effect restarts whenever any of the four keys changes, as well as each time the
    // lifecycle reaches STARTED. A tab switch or thread activation therefore reports the screen
    // again without waiting for the next start.
    LifecycleStartEffect(
        currentDestination,
        circle,
        currentChatTab,
        activatedThreadId,
    ) {
        onStartOrResume(
            currentDestination = currentDestination,
            circle = circle,
            currentChatTab = currentChatTab,
            currentThreadId = activatedThreadId,
            tracker = tracker,
        )
        // Nothing is undone on stop or disposal; the effect only reports on start.
        onStopOrDispose { }
    }

    // Hoisted here rather than in the content, so scroll positions persist across recompositions
    // of BelroTraNavContent while this host stays composed.
    val latestListState = rememberLazyListState()
    val postedListState = rememberLazyListState()
    val threadListState = rememberLazyListState()

    // With a null thread id no effect is composed, and a load already running is cancelled when
    // the effect leaves composition. A new id cancels the previous load and starts another, while
    // recomposing with the same id does not reload.
    currentThreadId?.let { threadId ->
        LaunchedEffect(threadId) {
            onLoadThread(
                state = chatState,
                threadId = threadId,
            )
        }
    }

    // SharedTransitionLayout provides a SharedTransitionScope receiver to the content it wraps.
    SharedTransitionLayout {
        // The three callback lambdas are the only writers of the local state above, so the
        // lifecycle effect sees each change as the content reports it.
        BelroTraNavContent(
            state = chatState,
            onBackPressed = onBackPressed,
            modifier = modifier,
            tracker = tracker,
            windowInsets = insets,
            webSocketManager = webSocketManager,
            topAppBarState = topAppBarState,
            latestListState = latestListState,
            circle = circle,
            onCircleUpdated = { circle = it },
            intentByUrl = intentByUrl,
            onShowSnackbar = onShowSnackbar,
            onShowErrorSnackbar = onShowErrorSnackbar,
            onShowMessage = onShowMessage,
            postedListState = postedListState,
            threadListState = threadListState,
            onTabSwitched = { currentChatTab = it },
            onThreadActivated = { activatedThreadId = it },
        )
    }
}

/**
 * Sends the analytics event matching the given circle chat event.
 * Optional parent message and thread ids are only added when present.
 */
fun AnalyticsTracker.logBelroTraEvent(event: BelroTraMarker) {
    when (event) {
        is BelroTraPostMessage -> {
            // Parameters go into a mutable map so the optional ids can be added afterwards; values
            // are typed Any? to mix ids, codes and flags.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ContentType" to event.contentType.code,
            )
            // A null parent or thread id leaves its key out entirely instead of sending it with a
            // null value.
            event.parentMessageId?.let { params["ParentMessageId"] = it }
            event.threadId?.let { params["ThreadId"] = it }
            // toMap() hands trackEvent a read-only copy of the collected parameters.
            trackEvent("CirclePostMessage", params.toMap())
        }

        is BelroTraDeleteMessage -> {
            // Same shape as the post event, plus the enum name of the referrer.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ContentType" to event.contentType.code,
                "Referrer" to event.referrer.name,
            )
            event.parentMessageId?.let { params["ParentMessageId"] = it }
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CircleDeleteMessage", params.toMap())
        }

        is BelroTraEndShow -> {
            trackEvent(
                "BelroTraEndShow",
                mapOf("CircleId" to event.circleId.value),
            )
        }

        is BelroTraNavigateToReplyClick -> {
            // Unlike the other message events, ParentMessageId is always put in the map here; only
            // ThreadId is optional.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ContentType" to event.contentType.code,
                "ParentMessageId" to event.parentMessageId,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CircleNavigateToReplyClick", params.toMap())
        }

        is BelroTraUserIconClick -> {
            // Adds the posting user's id alongside the usual message fields.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "PostUserId" to event.postUserId.value,
                "ContentType" to event.contentType.code,
            )
            event.parentMessageId?.let { params["ParentMessageId"] = it }
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CircleUserIconClick", params.toMap())
        }

        is BelroTraViolationReportClick -> {
            // Carries the reported user's id but neither a content type nor a parent id.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ViolationUserId" to event.violationUserId.value,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("ViolateBelroTra", params.toMap())
        }

        is BelroTraWithdraw -> {
            trackEvent(
                "CircleWithdraw",
                mapOf("CircleId" to event.circleId.value),
            )
        }

        is BelroTraWithdrawClick -> {
            trackEvent(
                "CircleWithdrawClick",
                mapOf("CircleId" to event.circleId.value),
            )
        }

        is BelroTraLinkAlertClick -> {
            // Sends the URL and the user's choice together, with no thread id.
            trackEvent(
                "BelroTraLinkAlertClick",
                mapOf(
                    "CircleId" to event.circleId.value,
                    "MessageId" to event.messageId,
                    "URL" to event.url,
                    "UserAllowed" to event.userAllowed,
                ),
            )
        }

        is BelroTraPostAttachmentClick -> {
            // Only the circle id is required; ThreadId is added when the event has one.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CirclePostAttachmentButtonClick", params.toMap())
        }

        is CirclePostImageViolationDialogSubmit -> {
            // The submit and cancel events send the same parameters and differ only in event name.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "ImageFilterApplied" to event.imageFilterApplied,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CirclePostImageViolationDialogSubmit", params.toMap())
        }

        is CirclePostImageViolationDialogCancel -> {
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "ImageFilterApplied" to event.imageFilterApplied,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CirclePostImageViolationDialogCancel", params.toMap())
        }

        is CircleReactionAdd -> {
            // Adding a reaction also records whether it came from the menu; the remove event below
            // has no such flag.
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ContentType" to event.contentType.code,
                "ReactionValue" to event.reaction.value,
                "ReactionType" to event.reaction.type,
                "isReactedFromMenu" to event.isFromMenu,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CircleReactionAdd", params.toMap())
        }

        is CircleReactionRemove -> {
            val params = mutableMapOf<String, Any?>(
                "CircleId" to event.circleId.value,
                "MessageId" to event.messageId,
                "ContentType" to event.contentType.code,
                "ReactionValue" to event.reaction.value,
                "ReactionType" to event.reaction.type,
            )
            event.threadId?.let { params["ThreadId"] = it }
            trackEvent("CircleReactionRemove", params.toMap())
        }

        is CircleThreadListButtonClick -> {
            trackEvent(
                "CircleThreadListButtonClick",
                mapOf("CircleId" to event.circleId.value),
            )
        }

        is CircleThreadListItemClick -> {
            // TabIndex encodes the tab as a number, so a click in the ALL tab sends TabIndex 1.
            // The inner when has no else branch and must cover every ChatTab value, so a new tab
            // fails to compile until it gets an index here.
            trackEvent(
                "CircleThreadListItemClick",
                mapOf(
                    "CircleId" to event.circleId.value,
                    "ThreadId" to event.threadId,
                    "TabIndex" to when (event.tab) {
                        ChatTab.POSTED -> 0
                        ChatTab.ALL -> 1
                    },
                ),
            )
        }

        is CircleThreadReplyButtonClick -> {
            trackEvent(
                "CircleThreadReplyButtonClick",
                mapOf(
                    "CircleId" to event.circleId.value,
                    "MessageId" to event.messageId,
                ),
            )
        }

        is CircleThreadViewButtonClick -> {
            // ThreadId is sent as given, not dropped on null as in the message events.
            trackEvent(
                "CircleThreadViewButtonClick",
                mapOf(
                    "CircleId" to event.circleId.value,
                    "ThreadId" to event.threadId,
                ),
            )
        }

        is CircleNotificationToggled -> {
            // Both parameters are sent unconditionally.
            trackEvent(
                "CircleNotificationToggled",
                mapOf(
                    "CircleId" to event.circleId.value,
                    "Enabled" to event.enabled,
                ),
            )
        }
    }
}
