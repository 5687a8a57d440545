/*
 * Renders one row of a paged chat thread list for a given index, drawing either a date header or a
 * message row. Message rows look up their send state and sensitive-image reveal flag by message id
 * in the maps and sets held by the renderer. They also attach shared-element modifiers so the row
 * and its bubble can animate to or from another screen in the same transition scope. The caller
 * builds the renderer once with the current state and invokes it per index from inside a lazy list
 * item.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem
import app.circle.model.BelroTraThreadDateSeparator
import chatmodel.CircleChatThreadRoot
import chatmodel.ContentType
import chatui.dateHeader
import chatui.listItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.MessageSendState

/**
 * All inputs are fixed at construction; expandedState is the only mutable one, and it is shared
 * with whoever created it.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class BelroTraThreadItemRenderer(val items: LazyPagingItems<ChatListItem>, val sharedTransitionScope: SharedTransitionScope, val styleByThreadId: Map<String, MessageSendState>, val revealedThreadIds: Set<String>, val contentPadding: PaddingValues, val animatedScope: AnimatedContentScope, val currentUser: User, val isSelectionMode: Boolean, val isEditing: Boolean, val onItemClick: ClickCallback, val onItemLongPress: DialogComposables, val onRetry: ClickCallback, val onAction: DialogComposables, val expandedState: MutableState<Boolean>) {
    /**
     * Declared as operator invoke so a renderer can be called like a function with the lazy item
     * scope and index.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A paging placeholder that is not loaded yet gives null here, and the row then draws
        // nothing.
        val item = items[index] ?: return
        // Items that are neither a date separator nor a thread root fall through and draw nothing.
        when (item) {
            is BelroTraThreadDateSeparator -> {
                dateHeader(modifier = Modifier.fillMaxWidth(), date = item.date)
            }

            is CircleChatThreadRoot -> {
                val messageId = item.messageId
                val chat = item.chat
                // A message with no entry in the map is drawn with the default send state.
                val messageSendState = styleByThreadId[messageId] ?: MessageSendState.DEFAULT
                // A sensitive image whose id is not yet in revealedThreadIds needs reveal; adding
                // its id clears the flag, and other content types never need it.
                val needReveal = chat.contentType == ContentType.SENSITIVE_IMAGE && !revealedThreadIds.contains(messageId)
                listItem(
                    modifier = with(sharedTransitionScope) {
                        // animateItem needs the lazy item receiver, which is why the item scope is
                        // passed in; the shared element is applied after padding.
                        with(scope) { Modifier.animateItem() }
                            .fillMaxWidth()
                            .padding(contentPadding)
                            .sharedElement(rememberSharedContentState(key = chat.messageId), animatedScope)
                    },
                    bubbleModifier = with(sharedTransitionScope) {
                        // The bubble uses its own bubbleKey, separate from the row's messageId
                        // key, so both can animate on their own.
                        Modifier.sharedElement(rememberSharedContentState(key = chat.bubbleKey), animatedScope)
                    },
                    item = item,
                    myUserId = currentUser.id,
                    sendState = messageSendState,
                    isSelectionMode = isSelectionMode,
                    isEditing = isEditing,
                    needReveal = needReveal,
                    0,
                    onItemClick = onItemClick,
                    onItemLongPress = onItemLongPress,
                    onRetry = onRetry,
                    onRevealToggle = remember { { isExpanded: Boolean -> expandedState.value = isExpanded } },
                    onAction = onAction,
                )
            }
        }
    }
}
