/*
 * Wraps a single call to ChatListContent as a (Composer, Int) -> Unit function object. The
 * constructor stores every argument of that composable, plus four changed-flag words and two
 * default-flag words, and invoke hands all of them back with the composer it receives. The 36
 * parameters are spread over several Int flag words, and those words are passed by position in the
 * order ChatListContent declares them. Adding, removing or reordering a parameter there means
 * changing the fields, the named arguments and the flag words here together.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem
import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import kotlinx.coroutines.CoroutineScope

// 再コンポーズ時に保持した引数でChatListContentを呼び直す
internal class ChatListContentLambda(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val windowInsets: WindowInsets,
    private val pagingItems: LazyPagingItems<ChatListItem>,
    private val user: User,
    private val circleId: CircleId,
    private val circleName: String,
    private val uiState: BelroTraUiState,
    private val isSendingEnabled: Boolean,
    private val isRefreshing: Boolean,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val threadId: String?,
    private val threadTitle: String?,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedContentScope: AnimatedContentScope,
    private val onMessageClick: (MessageClick) -> Unit,
    private val onEvent: (BelroTraMarker) -> Unit,
    private val onRetry: (String, Int, Boolean) -> Unit,
    private val onLike: (Pair<String, Boolean>) -> Unit,
    private val onReply: (String) -> Unit,
    private val onMenu: (MessageMenuData) -> Unit,
    private val onDismiss: () -> Unit,
    private val onEdit: (ChatItem) -> Unit,
    private val onDelete: (ChatItem) -> Unit,
    private val onLongPress: (String, String, Offset, Int) -> Unit,
    private val onCopy: (String) -> Unit,
    private val onSendImage: () -> Unit,
    private val onReact: (Pair<String, String>) -> Unit,
    private val onMentionClick: (String) -> Unit,
    private val onAttachClick: (Unit) -> Unit,
    private val onScrollToBottom: (Unit) -> Unit,
    private val onClear: (Unit) -> Unit,
    private val onResend: (ChatLogItem) -> Unit,
    private val onPressed: (Unit) -> Unit,
    private val contentSlot: (Modifier, PaddingValues) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val defaultFlags: Int,
    private val defaultFlags1: Int,
) : (Composer, Int) -> Unit {

    // The changed argument from the caller is never read. The flags come only from the values
    // captured at construction, so every invocation reproduces the same flag state no matter who
    // calls it.
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments after contentSlot are positional: first the composer, then the four
        // changed words, each passed through updateChangedFlags, then the two default words
        // exactly as stored. Only the first changed word has bit 0 set with or 1 before
        // conversion, so a stored 0b0110 goes in as 0b0111. The other three words keep their bits
        // as captured.
        ChatListContent(
            modifier = modifier,
            contentPadding = contentPadding,
            windowInsets = windowInsets,
            pagingItems = pagingItems,
            user = user,
            circleId = circleId,
            circleName = circleName,
            uiState = uiState,
            isSendingEnabled = isSendingEnabled,
            isRefreshing = isRefreshing,
            scope = scope,
            listState = listState,
            threadId = threadId,
            threadTitle = threadTitle,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
            onMessageClick = onMessageClick,
            onEvent = onEvent,
            onRetry = onRetry,
            onLike = onLike,
            onReply = onReply,
            onMenu = onMenu,
            onDismiss = onDismiss,
            onEdit = onEdit,
            onDelete = onDelete,
            onLongPress = onLongPress,
            onCopy = onCopy,
            onSendImage = onSendImage,
            onReact = onReact,
            onMentionClick = onMentionClick,
            onAttachClick = onAttachClick,
            onScrollToBottom = onScrollToBottom,
            onClear = onClear,
            onResend = onResend,
            onPressed = onPressed,
            contentSlot = contentSlot,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            defaultFlags,
            defaultFlags1,
        )
    }
}
