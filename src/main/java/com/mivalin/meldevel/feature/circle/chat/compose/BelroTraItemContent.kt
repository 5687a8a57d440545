/*
 * Renders one chat message row of a lazy list from paged data. It reads the item at index, derives
 * its delete state and image blur flag, builds the reply, scroll and reaction handlers, and passes
 * everything to CircleChatScreenMessage. lastViewedMessageId is state shared with the scroll
 * handler: while it equals this row's id, a composition-bound coroutine animates the row's alpha
 * through shakeAndClearTarget, then sets the state back to null. An unread marker is drawn below
 * the message when threadColumnName equals its id.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import chatmessage.CircleChatScreenMessage
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.circle.model.BelroTra
import app.circle.model.CircleId
import app.circle.model.ContentType

@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("CognitiveComplexMethod", "LongParameterList", "LongMethod")
@Composable
fun LazyItemScope.BelroTraItemContent(
    index: Int,
    lazyPagingItems: LazyPagingItems<BelroTra>,
    uiState: BelroTraUiState,
    sharedTransitionScope: SharedTransitionScope,
    threadColumnName: String?,
    lastViewedMessageId: MutableState<String?>,
    animatedContentScope: AnimatedContentScope,
    currentUser: User,
    onThreadColumnNameChange: (String?) -> Unit,
    onThreadIdChange: (String?) -> Unit,
    circleId: CircleId,
    textFieldValueText: String,
    messages: List<BelroTra>,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    onTrackImageContentMessageEvent: (BelroTra) -> Unit,
    onOpenRetryBottomSheet: (BelroTra, CircleId, Boolean) -> Unit,
    onOpenActionSheet: (BelroTra) -> Unit,
    onOpenMuteUserDialog: (BelroTra) -> Unit,
    onOpenDeleteMessageDialog: (BelroTra) -> Unit,
    onOpenReactionBottomSheet: (BelroTra) -> Unit,
    onOpenReportReasonBottomSheet: (BelroTra) -> Unit,
    onImageClick: (BelroTra) -> Unit,
    onScaleChange: () -> Unit,
    onScreenShotTracking: (BelroTra) -> Unit,
    activeMessageIdForPopup: MutableState<String?>,
) {
    // Indexing LazyPagingItems yields null for a placeholder that is not loaded yet, and the row
    // then renders nothing.
    val messageDetail = lazyPagingItems[index] ?: return
    // Inside run, this is the message id. Because run is inline, return leaves the whole
    // composable, so deleted messages produce no row at all.
    messageDetail.messageId.run {
        if (messageDetail.isDeleted) {
            return
        }
        // An id with no entry in deletingMessageMap falls back to MessageSendState.DEFAULT.
        val deleteMessageState = uiState.deletingMessageMap[this] ?: MessageSendState.DEFAULT

        // Both conditions must hold, so a sensitive image whose id is already in
        // unfilteredImageMessageIds is shown unblurred.
        val isBlurImage = messageDetail.message.contentType() == ContentType.SENSITIVE_IMAGE &&
                messageDetail.messageId !in uiState.unfilteredImageMessageIds

        // Keyed on the viewed id, so each new target gets a fresh Animatable at 0f and the
        // animation starts from invisible instead of continuing a previous run.
        val animatable = remember(lastViewedMessageId.value) { Animatable(0f) }
        // 最後に閲覧したメッセージの場合のみアニメーションを実行する
        if (lastViewedMessageId.value == this) {
            // The effect restarts when the viewed id changes and is cancelled once this row stops
            // matching, which also stops any sequence still running.
            LaunchedEffect(lastViewedMessageId.value) {
                shakeAndClearTarget(animatable, targetStateDeletionCallback = lastViewedMessageId)
            }
        }

        // Alpha is read inside graphicsLayer, so animation frames update only the layer. Rows that
        // are not the viewed target stay at 1f. The shared element is keyed by message id to pair
        // this row with the same key in the animated content transition.
        val itemModifier = with(sharedTransitionScope) {
            Modifier
                .animateItem()
                .graphicsLayer {
                    alpha = if (lastViewedMessageId.value == messageDetail.messageId) animatable.value else 1f
                }
                .sharedElement(
                    rememberSharedContentState(key = messageDetail.messageId),
                    animatedVisibilityScope = animatedContentScope
                )
        }

        // The content's shared element is keyed by the content value rather than the id, so it
        // pairs separately from the whole row.
        val contentModifier = with(sharedTransitionScope) {
            Modifier.sharedElement(
                rememberSharedContentState(key = messageDetail.content),
                animatedVisibilityScope = animatedContentScope
            )
        }

        // textFieldValueText is among the keys, so the handler is rebuilt whenever the typed text
        // changes.
        val onReply = remember(onThreadColumnNameChange, onThreadIdChange, circleId, messageDetail, textFieldValueText) {
            ClearTextAndUpdateThreadInfo(
                onThreadColumnNameChange,
                onThreadIdChange,
                circleId,
                messageDetail,
                textFieldValueText,
            )
        }

        // lastViewedMessageId is passed as its holder but is not a key, so the handler keeps the
        // holder it was built with.
        val onClickTextMessage = remember(messages, coroutineScope, lazyListState, onThreadIdChange, circleId, messageDetail, textFieldValueText) {
            ParentMessageScrollTracker(
                messages,
                coroutineScope,
                onThreadIdChange,
                circleId,
                messageDetail,
                textFieldValueText,
                lastViewedMessageId,
                lazyListState
            )
        }
        // This handler and the long-click handler below take the same inputs and differ only in
        // the final argument, 0 here and 1 there.
        val onReactionClick = remember(currentUser, onThreadIdChange, circleId, messageDetail, textFieldValueText, onOpenMuteUserDialog) {
            MessageActionHandler(
                currentUser,
                onThreadIdChange,
                circleId,
                messageDetail,
                textFieldValueText,
                onOpenMuteUserDialog,
                0,
            )
        }

        val onReactionLongClick = remember(currentUser, onThreadIdChange, circleId, messageDetail, textFieldValueText, onOpenMuteUserDialog) {
            MessageActionHandler(
                currentUser,
                onThreadIdChange,
                circleId,
                messageDetail,
                textFieldValueText,
                onOpenMuteUserDialog,
                1,
            )
        }

        // Has no remember keys, so it is built once per item. It ignores its BelroTra argument
        // and only clears activeMessageIdForPopup.
        val clearMessageAndActionSheet = remember { { _: BelroTra -> activeMessageIdForPopup.value = null } }

        // チャットメッセージの表示
        CircleChatScreenMessage(
            modifier = itemModifier,
            contentModifier = contentModifier,
            message = messageDetail,
            userId = currentUser.id,
            deleteMessageState = deleteMessageState,
            isBlurImage = isBlurImage,
            onReply = onReply,
            onClickTextMessage = onClickTextMessage,
            onTrackImageContentMessageEvent = onTrackImageContentMessageEvent,
            onClickDeletedMessageAndShowError = onOpenRetryBottomSheet, // 再送信ボタンを押した場合
            onActionSheetOpen = onOpenActionSheet,
            onReactionClick = onReactionClick,
            onDeleteMessageDialogOpen = onOpenDeleteMessageDialog,
            onReactionLongClick = onReactionLongClick,
            onReactionBottomSheetOpen = onOpenReactionBottomSheet,
            closeActionSheet = clearMessageAndActionSheet,
            onReportClick = onOpenReportReasonBottomSheet,
            onScaleChange = onScaleChange,
            onImageClick = onImageClick, // 画像タップ時のハンドラ
            onScreenShotTracking = onScreenShotTracking,
        )
        // The marker sits inside the same list item, below the message.
        if (threadColumnName == messageDetail.messageId) { // threadColumnNameが現在メッセージのIDと一致する場合
            unreadFromHere(
                Modifier
                    .fillMaxWidth() // 横幅を最大に
                    .padding(16.dp) // パディングを設定
            )
        }
    }
}

/**
 * Every step suspends, so it must run in a coroutine such as LaunchedEffect. If it is cancelled
 * before the end, the shared state is never set back to null.
 */
private suspend fun shakeAndClearTarget(animatable: Animatable<Float, AnimationVector1D>, targetStateDeletionCallback: MutableState<String?>) {
    // 0s: 0f -> 0.8 (0.2s) -> 0.8 (2.9s) -> 1.0 -> 1.0 (0.1s) -> 1.0 (0.1s) -> 0f (0.1s)
    animatable.animateTo(
        targetValue = 0.8f, // 0.2sかけてアルファ値 0.8 へ
        animationSpec = tween(durationMillis = 200)
    )
    // 2.9sの間アルファ値 0.8 を維持
    delay(2900)

    // アルファ値 1.0 へ戻す
    animatable.snapTo(1.0f) // 確実に 1.0 に戻す
    // The value was just snapped to 1.0, so this tween does not change it.
    animatable.animateTo(
        targetValue = 1.0f,
        animationSpec = tween(durationMillis = 100)
    )
    // 0.1s待つ (アルファ値 1.0 を維持)
    delay(100)

    // 0.1sかけてアルファ値 0f へ変化
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 100)
    )

    // 消滅後、状態をリセットする
    targetStateDeletionCallback.value = null
    // アニメーションが終了したら、最終状態（不可視）へ即座にリセット
    animatable.snapTo(0f)
}
