/*
 * Fills a LazyColumn with the chat list in three parts. While the paging items are in their
 * initial load, it emits a single loading row. Otherwise it emits a keyed sending-message row,
 * then one row per paged message, each drawn by ChatMessageItemContent using all of the builder's
 * state and callbacks. A footer row is always added last, and the item count decides which footer
 * it is.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.compose.ComposableLambdaGroup
import com.mivalin.meldevel.feature.article.top.compose.LambdaGroup
import com.mivalin.meldevel.feature.circle.chat.BelroTraParams
import kotlinx.coroutines.CoroutineScope
import model.ChatMessage
import model.CircleInfo
import pagingext.PagingExt

class ChatListItemsBuilder(
    private val animatedScope: AnimatedContentScope,
    private val sharedScope: SharedTransitionScope,
    private val listState: LazyListState,
    private val visibleState: MutableState<Boolean>,
    private val menuState: MutableState<Int?>,
    private val items: LazyPagingItems<ChatMessage>,
    private val user: User,
    private val chatParams: BelroTraParams,
    private val roomId: String,
    private val threadId: String,
    private val messages: List<ChatMessage>,
    private val coroutineScope: CoroutineScope,
    private val circleId: CircleInfo,
    private val onSendingMessageClose: Function0<*>,
    private val onSendingMessageEvent: Function1<*, *>,
    private val onQuoteClick: Function1<*, *>,
    private val onShowOlderMessages: Function1<*, *>,
    private val onMessageClick: Function1<*, *>,
    private val onMessageLongClick: Function1<*, *>,
    private val onReactionClick: Function1<*, *>,
    private val onImageClick: Function1<*, *>,
    private val onUserClick: Function1<*, *>,
    private val onReplyClick: Function1<*, *>,
    private val onLinkClick: Function1<*, *>,
    private val messageExtraContent: Function3<*, *, *, *>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val isInitialLoading = PagingExt.isInitialLoading(items)
        // During the initial load no message rows are emitted; only the loading row and the footer
        // are added.
        if (isInitialLoading) {
            scope.item(content = ChatListComposables.loadingItem)
        } else {
            // This row comes first, so paged message i sits at list index i + 1. Its fixed key
            // "sendingMessage" keeps it apart from the per-message keys.
            scope.item(
                "sendingMessage",
                ChatMessage::class,
                composableLambdaInstance(
                    2070765239,
                    true,
                    ComposableLambdaGroup(chatParams, onSendingMessageEvent, 4, onSendingMessageClose)
                ) as @Composable LazyItemScope.() -> Unit
            )
            val itemCount = items.itemCount
            // itemKey turns the key selector into a key function per index. Rows whose message is
            // not loaded yet get a placeholder key from the paging library instead.
            val key = items.itemKey(LambdaGroup(16))
            val contentType = LambdaGroup(17)
            // A single content instance serves every message row and is given each row's index.
            val itemContent = ChatMessageItemContent(
                animatedScope, sharedScope, listState, visibleState, menuState, items, user, chatParams,
                roomId, threadId, messages, coroutineScope, circleId, onSendingMessageClose, onQuoteClick,
                onShowOlderMessages, onMessageClick, onMessageLongClick, onReactionClick, onImageClick,
                onUserClick, onSendingMessageEvent, onReplyClick, onLinkClick, messageExtraContent
            )
            scope.items(
                itemCount,
                key,
                contentType,
                composableLambdaInstance(-1245196608, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        // Runs in both branches, including during the initial load. itemCount also counts
        // placeholders. With 50 or more items the footer offers the older-messages action bound to
        // circleId; with 49 or fewer it is the empty footer.
        if (items.itemCount >= 50) {
            scope.item(
                content = composableLambdaInstance(
                    -1442376603,
                    true,
                    androidx.navigation.serialization.c(onShowOlderMessages, circleId)
                ) as @Composable LazyItemScope.() -> Unit
            )
        } else {
            scope.item(content = ChatListComposables.emptyFooter)
        }
    }
}
