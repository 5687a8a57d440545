/*
 * Renders a paged chat conversation as a bottom-anchored list with a progress bar, scroll and
 * reply overlays, and a footer that is either the caller's replacement or the message input. The
 * paging refresh state drives both the progress bar and a one-shot error callback. Input text,
 * focus, scroll target and the open menu are held here so the list builder, the input and the menu
 * modal share them. A non-null menu value is what opens ChatMenuModal, and both its dismiss and
 * delete actions clear that value again. Every user action is passed back to the caller through
 * the callbacks.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.circle.model.BelroTra
import app.circle.model.CircleId
import util.hasText

/**
 * Needs a composition that supplies shared-transition and animated-content scopes. The caller owns
 * the list state, the coroutine scope and all data changes, and this function only reports actions
 * through callbacks.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BelroTraLazyColumn(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(),
    insets: WindowInsets,
    chat: LazyPagingItems<BelroTra>,
    me: User,
    circleId: CircleId,
    threadTitle: String? = null,
    uiState: BelroTraUiState,
    isLoaded: Boolean,
    showsScrollToNewestMessageFab: Boolean,
    coroutineScope: CoroutineScope,
    state: LazyListState,
    scrollTo: String,
    contentKey: String,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onClickedMessage: (BelroTra) -> Unit,
    onClickedThreadInfo: (BelroTra) -> Unit,
    onScrollToItem: (BelroTra, Int, Boolean) -> Unit,
    onSelected: (BelroTra) -> Unit,
    onClickedReaction: (BelroTra) -> Unit,
    onUnfilteredImage: (BelroTra) -> Unit,
    onSelectImage: () -> Unit,
    onCancelImage: (Uri) -> Unit,
    onUploadImage: (Uri) -> Unit,
    onSendMessage: (String, Uri?, BelroTra?, String?) -> Unit,
    onRetrySendMessage: (BelroTra) -> Unit,
    onCancelSendMessage: () -> Unit,
    onReplyToMessage: (BelroTra?) -> Unit,
    onDeleteMessage: (BelroTra) -> Unit,
    onEditMessage: (BelroTra) -> Unit,
    onScreenshotTaken: (BelroTra) -> Unit,
    onShownNewestMessage: (BelroTra?) -> Unit,
    onError: (Throwable) -> Unit,
    onOpenedCircle: (CircleId) -> Unit,
    threadReplyButton: (@Composable () -> Unit)? = null,
) {
    // Reads the paging refresh state directly on each recomposition, so the progress bar and the
    // error branch follow new load states.
    val refresh = chat.loadState.refresh
    val isRefreshing = refresh is LoadState.Loading
    if (refresh is LoadState.Error) {
        // Keyed on a constant, the effect runs once each time the error branch enters composition.
        // A different error object arriving while the branch stays shown is not reported until
        // refresh leaves the Error state and returns to it.
        LaunchedEffect(true) {
            onError(refresh.error)
        }
    }
    // Holds only the items loaded so far, without placeholders, so positions here can differ from
    // the paging indices.
    val items = chat.itemSnapshotList.items
    // Saved across configuration changes and hoisted here so the draft text lives above
    // BelroTraMessageInput rather than inside it.
    val inputText = rememberSaveable { mutableStateOf("") }
    // Captures scrollTo only on first composition, so a later value of the parameter is ignored
    // while this composable stays in composition.
    val scrollTarget = remember { mutableStateOf(scrollTo) }
    val isFocused = rememberSaveable { mutableStateOf(false) }
    // Holds the message whose menu is open, or null when no menu is shown. It uses plain remember,
    // so an open menu is closed after the activity is recreated.
    val shownMenu = remember { mutableStateOf<BelroTra?>(null) }
    shownMenu.value?.let { value ->
        // Extra menu entry offered only for messages that carry text
        val copyItem: (@Composable () -> Unit)? =
            if (value.text.takeIf { hasText(it) } != null) {
                {}
            } else {
                null
            }
        // The first lambda closes the menu, and the second deletes the chosen message and then
        // closes it.
        ChatMenuModal(
            null,
            copyItem,
            { shownMenu.value = null },
            {
                // Deletes first so the captured message is still in hand, then clears the state so
                // the modal leaves composition.
                onDeleteMessage(value)
                shownMenu.value = null
            },
        )
    }
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The weight makes this area take the height the footer leaves, so the footer stays pinned
        // to the bottom.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // With reverseLayout, index 0 sits at the bottom edge, which is why both scroll
            // buttons below scroll to item 0.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = values,
                reverseLayout = true,
            ) {
                ChatListItemsBuilder(
                    animatedContentScope,
                    sharedTransitionScope,
                    state,
                    scrollTarget,
                    shownMenu,
                    chat,
                    me,
                    uiState,
                    contentKey,
                    threadTitle,
                    items,
                    coroutineScope,
                    circleId,
                    onCancelSendMessage,
                    onRetrySendMessage,
                    onClickedMessage,
                    onOpenedCircle,
                    onClickedThreadInfo,
                    onSelected,
                    onClickedReaction,
                    onUnfilteredImage,
                    onScreenshotTaken,
                    onReplyToMessage,
                    onEditMessage,
                    onScrollToItem,
                )
            }
            // Shown while a refresh is running or before the caller marks the chat as loaded. It
            // overlays the top of the list instead of pushing it down.
            if (isRefreshing || !isLoaded) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                )
            }
            // Overlays the bottom of the list area, above the footer, so the buttons and the reply
            // preview float over the messages.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Visibility comes from uiState, unlike the FAB below, which follows a
                    // separate parameter, so both can show at once.
                    AnimatedContent(
                        targetState = uiState.showsScrollToNewestMessageButton,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomCenter),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "ScrollToNewestMessageElevatedButton",
                    ) { targetState ->
                        if (targetState) {
                            ElevatedButton(
                                onClick = {
                                    coroutineScope.launch {
                                        // animateScrollToItem suspends until the scroll ends, so
                                        // the callback runs only after the list has reached the
                                        // bottom.
                                        state.animateScrollToItem(0)
                                        // Reads a fresh snapshot at click time rather than the
                                        // captured items list. With nothing loaded, the callback
                                        // receives null.
                                        onShownNewestMessage(chat.itemSnapshotList.items.firstOrNull())
                                    }
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                    AnimatedContent(
                        targetState = showsScrollToNewestMessageFab,
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.CenterEnd),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "ScrollToNewestMessageFab",
                    ) { targetState ->
                        if (targetState) {
                            SmallFloatingActionButton(
                                onClick = {
                                    coroutineScope.launch {
                                        // Only scrolls and does not call onShownNewestMessage,
                                        // unlike the elevated button above.
                                        state.animateScrollToItem(0)
                                    }
                                },
                            ) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
                // Keyed on the reply target itself, so switching from one message to another also
                // cross-fades.
                AnimatedContent(
                    targetState = uiState.replyTarget,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "ChatReplyTarget",
                ) { targetState ->
                    if (targetState != null) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A message without text shows as an empty line clipped to one row.
                            Text(
                                text = targetState.text.orEmpty(),
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                            )
                            // Clears the reply target through the caller instead of changing
                            // uiState here.
                            IconButton(onClick = { onReplyToMessage(null) }) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The message input is shown unless a replacement footer is given
        threadReplyButton?.invoke() ?: Surface {
            // Gets the hoisted input text and focus state, so the draft and focus outlive this
            // composable leaving composition when a replacement footer takes over.
            BelroTraMessageInput(
                insets,
                uiState,
                me,
                isLoaded,
                inputText,
                onSelectImage,
                onCancelImage,
                coroutineScope,
                isFocused,
                onUploadImage,
                onSendMessage,
                onOpenedCircle,
                circleId,
                threadTitle,
            )
        }
    }
}
