/*
 * Lays out a message thread as a reversed lazy list over a bottom bar, and provides the
 * composables for a single message and for a closed thread. BelroTraThreadScreen feeds each paged
 * BelroTra, plus the message still being sent, into RootMessageItem. It wraps each callback so
 * that the callback also reports which message it came from. RootMessageItem keeps its own
 * link-confirmation state and per-reaction chip state, while the screen keeps none and reads
 * everything from uiState and the paging items. ThreadFooter fits the footer slot, which replaces
 * the reply target and the editor.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.chat.model.ReactionType
import app.circle.model.BelroTra
import app.circle.model.BelroTraReaction
import app.circle.model.ContentType
import app.circle.model.contentType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.circle.top.compose.reactionChipContent
import circle.compose.content.belroTraThreadInfo
import circle.compose.content.belroTraParentMessage
import circle.compose.content.BelroTraMessageLinkText
import circle.compose.content.belroTraOpenLinkConfirmDialog

/**
 * The thread's replies, newest at the bottom (index 0), with the reply target and the editor below;
 * footer, when given, takes their place.
 */
@Composable
internal fun BelroTraThreadScreen(
    modifier: Modifier,
    insets: WindowInsets,
    messages: LazyPagingItems<BelroTra>,
    uiState: BelroTraUiState,
    listState: LazyListState,
    onUserClick: (BelroTra) -> Unit,
    onImageClick: (String) -> Unit,
    onLongClick: (BelroTra) -> Unit,
    onCancelReply: () -> Unit,
    onRetryClick: (BelroTra) -> Unit,
    footer: (@Composable () -> Unit)?,
    editor: @Composable () -> Unit,
    userId: Int = 0,
    onReactionClick: (BelroTra, BelroTraReaction) -> Unit = { _, _ -> },
    onThreadClick: (BelroTra) -> Unit = {},
    onLinkClick: (BelroTra, String, Boolean) -> Unit = { _, _, _ -> },
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The weight lets the bottom bar keep its measured height while the list box fills
        // whatever height remains.
        Box(modifier = Modifier.weight(1f)) {
            // With reverseLayout, the first item emitted sits at the bottom and the list opens
            // scrolled there, so index 0 is the newest entry.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                reverseLayout = true,
            ) {
                // The message being sent stands newest until the socket answers; once its send
                // failed, a long press offers to retry.
                uiState.sendingStatus?.let { sending ->
                    item {
                        // The pending message gets no user-click, reaction or thread callbacks,
                        // and its sendState is the live send status, so its failure line shows
                        // once sending has failed.
                        RootMessageItem(
                            message = sending.message,
                            sendState = sending.status,
                            onUserClick = {},
                            onImageClick = onImageClick,
                            onLongClick = { if (sending.status == MessageSendState.SEND_ERROR) onRetryClick(sending.message) },
                        )
                    }
                }
                // Reading messages[index] tells the paging library which item is on screen, which
                // drives further page loads. A placeholder returns null and renders nothing.
                items(count = messages.itemCount) { index ->
                    val message = messages[index] ?: return@items
                    // A loaded message's only status comes from deletingMessageMap; a message
                    // absent from the map gets null and shows no error line.
                    RootMessageItem(
                        message = message,
                        sendState = uiState.deletingMessageMap[message.messageId],
                        onUserClick = { onUserClick(message) },
                        onImageClick = onImageClick,
                        onLongClick = { onLongClick(message) },
                        userId = userId,
                        onReactionClick = { onReactionClick(message, it) },
                        onThreadClick = { onThreadClick(message) },
                        onLinkClick = { url, allowed -> onLinkClick(message, url, allowed) },
                    )
                }
            }
            // The progress bar overlays the top of the list only during a refresh load; append and
            // prepend loads show nothing here.
            if (messages.loadState.refresh is LoadState.Loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
            }
        }
        // A non-null footer replaces the whole bar, insets padding and reply target included, so
        // the footer must apply the insets itself, as ThreadFooter does.
        if (footer != null) {
            footer()
        } else {
            Surface {
                // The insets are padded inside the Surface, so the Surface's color still reaches
                // under the system bars.
                Column(modifier = Modifier.fillMaxWidth().windowInsetsPadding(insets)) {
                    // When uiState.sendingMessage is set, it is quoted above the editor as the
                    // reply target, and its close button goes straight to onCancelReply.
                    uiState.sendingMessage?.let { replyTarget ->
                        BelroTraReplyTargetContent(message = replyTarget, onClickedCancel = onCancelReply)
                    }
                    editor()
                }
            }
        }
    }
}

/**
 * One message of the thread: its author, the message it replies to (if any), then its text or an image link, then its reactions with
 * their counts ([userId]'s own selected; a tap adds or takes off the user's); a long press opens its
 * menu. A failed delete is noted under it.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
internal fun RootMessageItem(
    message: BelroTra,
    sendState: MessageSendState?,
    onUserClick: () -> Unit,
    onImageClick: (String) -> Unit,
    onLongClick: () -> Unit,
    userId: Int = 0,
    onReactionClick: (BelroTraReaction) -> Unit = {},
    onThreadClick: () -> Unit = {},
    onLinkClick: (String, Boolean) -> Unit = { _, _ -> },
) {
    // A tapped link opens only once the user confirms; either answer goes to onLinkClick.
    var link by remember { mutableStateOf<String?>(null) }
    // The dialog stays up while link holds a URL. Both answers clear link before reporting, so one
    // tap closes the dialog.
    link?.let { url ->
        belroTraOpenLinkConfirmDialog(onConfirm = { link = null; onLinkClick(url, true) }, onDismissRequest = { link = null; onLinkClick(url, false) })
    }
    // The no-op onClick lets combinedClickable take long presses anywhere on the padded column
    // while plain taps do nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            text = message.message.author.name.orEmpty(),
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.clickable(onClick = onUserClick),
        )
        // A reply quotes its parent above its content, as belroTraMessageBodyCard does.
        message.message.parentMessage?.let { belroTraParentMessage(Modifier.padding(8.dp), it) }
        val content = message.message.content.orEmpty()
        // Branches are tried in order. A deleted message shows the deleted label whatever its
        // type, and any non-text type, UNSPECIFIED included, falls to the image button, which
        // hands the raw content string to onImageClick.
        when {
            message.isDeleted -> Text(text = stringResource(R.string.circle_chat_message_parent_deleted))
            // Int.MAX_VALUE puts no cap on the line count; a tapped URL is stored in link, which
            // opens the dialog above.
            message.message.contentType() == ContentType.TEXT -> BelroTraMessageLinkText(message, true, Int.MAX_VALUE) { url, _, _ -> link = url }
            else -> TextButton(onClick = { onImageClick(content) }) {
                Text(text = stringResource(R.string.circle_chat_message_parent_message_image))
            }
        }
        // A message with replies shows its thread row (belroTraMessageBodyCard's); a tap opens the thread.
        message.threadInfo?.let { belroTraThreadInfo(Modifier.clickable(onClick = onThreadClick).padding(8.dp), it, false, false) }
        FlowRow {
            message.reactions.forEach { reaction ->
                // The chip's own state, set afresh when the stored reaction changes; an original image's value ends in .png.
                val selected = remember(reaction) { mutableStateOf(userId in reaction.userIds) }
                // selected starts as whether userId is listed in reaction.userIds, and count
                // starts at reaction.count. Both are passed to the chip as MutableState.
                val count = remember(reaction) { mutableIntStateOf(reaction.count) }
                val value = reaction.value.orEmpty()
                // This builds the app.chat.model type, not the imported app.circle.model one. A
                // null value becomes an empty string and so an EMOJI, while a value like "a.png"
                // becomes MAMARI_ORIGINAL.
                val shown = app.chat.model.BelroTraReaction(value, if (value.endsWith(".png")) ReactionType.MAMARI_ORIGINAL else ReactionType.EMOJI)
                // AnimatedContent is keyed on selected.value, so a flip of that state swaps the
                // chip with an animation. A tap reports the stored reaction, not the shown one.
                AnimatedContent(selected.value, content = reactionChipContent(true, shown, { onReactionClick(reaction) }, selected, count))
            }
        }
        // sendState holds only one value, so at most one of the two error lines appears.
        if (sendState == MessageSendState.SEND_ERROR) {
            Text(text = stringResource(R.string.circle_chat_message_send_failed), color = MaterialTheme.colorScheme.error)
        }
        if (sendState == MessageSendState.DELETE_ERROR) {
            Text(text = stringResource(R.string.circle_chat_thread_deleted_root_error), color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * Takes the reply input's place in a thread that is closed (its root message is old).
 */
@Composable
internal fun ThreadFooter(insets: WindowInsets) {
    // windowInsetsPadding comes before background, so the inverse color covers only the area
    // inside the insets. The 16 dp padding then sits inside the colored box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(insets)
            .background(MaterialTheme.colorScheme.inverseSurface)
            .padding(16.dp),
    ) {
        Text(text = stringResource(R.string.circle_chat_thread_expired), color = MaterialTheme.colorScheme.inverseOnSurface)
    }
}
