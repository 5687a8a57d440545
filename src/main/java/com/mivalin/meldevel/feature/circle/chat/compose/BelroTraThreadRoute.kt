package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import chatmenu.MessageMenuBottomSheet
import chatmenu.messageMenuItems
import chatmodel.ChatMessage
import circlejoin.JoinCircleBanner
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.BelroTraEventLogger
import com.mivalin.meldevel.feature.article.top.compose.BelroTraTopActionAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.MessageDisplayMode
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.ui.compose.LoadingContent
import errorview.ErrorView
import app.state.ImagePickerContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BelroTraThreadRoute(
    modifier: Modifier = Modifier,
    insets: WindowInsets,
    viewModel: BelroTraViewModel = hiltViewModel(),
    webSocketManager: BelroTraWebSocketManager,
    listState: LazyListState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    imageChooserContract: ImagePickerContract,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    topAppBarState: TopAppBarSlot,
    threadTitle: String?,
    onBackPressed: () -> Unit,
    stateSetter: BelroTraStateSetter,
    veltaZoArranger: VeltaZoArranger,
    action: BelroTraTopActionAdapter,
    itemActions: ChatItemActions,
    imageActions: ChatImageActions,
    messageActionHandler: MessageActionHandler,
    menuActionHandler: MessageActionHandler,
    rootMessageActionHandler: MessageActionHandler,
    footerActions: ThreadFooterActions,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onShowErrorSnackbar: suspend (Throwable) -> Unit,
    eventLogger: BelroTraEventLogger,
    header: @Composable () -> Unit,
) {

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Set before the result is known, so back navigation works during loading and on the error
    // view.
    topAppBarState.setNavigationIcon {
        IconButton(onClick = onBackPressed) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
    Column(modifier = modifier.fillMaxSize()) {
        // Copied to a local so the null check smart-casts.
        val result = uiState.result
        // A null result means the first load has not finished yet.
        if (result == null) {
            LoadingContent()
        } else {
            result.fold(
                onSuccess = { info ->
                    if (!info.isJoined) {
                        // The banner is added above the thread for non-members; the rest of the
                        // thread still renders.
                        JoinCircleBanner(onClick = { action.onJoinClick() })
                    }
                    val messages = viewModel.pagedMessages.collectAsLazyPagingItems()
                    val user by viewModel.userFlow.collectAsStateWithLifecycle()
                    val messageStates by viewModel.messageStates.collectAsStateWithLifecycle()
                    val scrollTargetMessageId by viewModel.scrollTargetMessageId.collectAsStateWithLifecycle()
                    val rootMessage by viewModel.rootMessage.collectAsStateWithLifecycle()

                    val showsFooter = remember(rootMessage) {
                        // Copied to a local so the delegated state value can be smart-cast after
                        // the null check.
                        val message = rootMessage
                        // The footer appears only once the root message is more than 21 days old,
                        // so exactly 21 days shows none. The value is recomputed only when
                        // rootMessage changes, not as time passes.
                        message != null && message.postedAt.elapsedDays() > 21L
                    }

                    val pendingEvent = rootMessage?.pendingEvent
                    if (pendingEvent != null) {
                        // Keyed on the event, so each distinct pending event is applied once
                        // rather than on every recomposition.
                        LaunchedEffect(pendingEvent) {
                            stateSetter.apply(pendingEvent)
                        }
                    }

                    val imagePickerLauncher = rememberLauncherForActivityResult(imageChooserContract) { chosen ->
                        viewModel.onImagesChosen(chosen)
                    }

                    val isConnected by webSocketManager.isConnected.collectAsStateWithLifecycle()
                    if (isConnected) {
                        // These three collectors stay in composition only while isConnected is
                        // true; a disconnect cancels them and a reconnect starts fresh
                        // collections.
                        LaunchedEffect(webSocketManager) {
                            webSocketManager.receivedMessages.collect { message ->
                                viewModel.onMessageReceived(message)
                                // A pushed message is handed to the view model and then the paged
                                // list is refreshed so it shows up in the list.
                                messages.refresh()
                            }
                        }
                        LaunchedEffect(webSocketManager) {
                            webSocketManager.events.collect { event ->
                                viewModel.onWebSocketEvent(event)
                            }
                        }
                        LaunchedEffect(webSocketManager) {
                            webSocketManager.errors.collect { throwable ->
                                onShowErrorSnackbar(throwable)
                            }
                        }
                    }

                    val isLoaded by remember { derivedStateOf { messages.itemCount > 0 } }

                    // An explicitly given message id takes precedence over the one held by the view model
                    val targetMessageId = threadTitle ?: scrollTargetMessageId
                    if (targetMessageId != null && isLoaded) {
                        // Taken only once at least one item is loaded, so the arranger never
                        // scrolls an empty list.
                        val snapshot = messages.itemSnapshotList
                        // Keyed on the snapshot as well as the id, so the scroll is retried as
                        // more pages load and the target may become present.
                        LaunchedEffect(targetMessageId, snapshot) {
                            veltaZoArranger.scrollToMessage(listState, snapshot, targetMessageId)
                        }
                    }

                    val isAtLatest by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
                    if (isAtLatest && isLoaded) {
                        // Indexing with messages[0] counts as an access to the paged list, while
                        // peek(0) inside does not; keying the effect on the first item re-runs it
                        // whenever the newest item changes while the list sits at index 0.
                        LaunchedEffect(messages[0]) {
                            // Index 0 is treated as the latest message, matching isAtLatest, so
                            // only the newest loaded message is marked read.
                            messages.peek(0)?.let { viewModel.markAsRead(it) }
                        }
                    }

                    var isImageUploading by remember { mutableStateOf(false) }
                    if (isImageUploading) {
                        // The text is resolved here in composition because stringResource cannot
                        // be called inside the effect.
                        val uploadingMessage = stringResource(R.string.image_uploading)
                        // Shown once each time isImageUploading turns true; staying true across
                        // recompositions does not repeat the snackbar.
                        LaunchedEffect(true) {
                            onShowSnackbar(uploadingMessage, null)
                        }
                    }

                    topAppBarState.setNavigationIcon {
                        IconButton(onClick = onBackPressed) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }

                    val message = rootMessage
                    if (message != null) {
                        // Strings are resolved in composition because the delete coroutine cannot
                        // call stringResource.
                        val deletedMessage = stringResource(R.string.circle_chat_thread_deleted_root)
                        val deleteErrorMessage = stringResource(R.string.circle_chat_thread_deleted_root_error)
                        val okLabel = stringResource(R.string.ok)
                        var deleteTarget by remember { mutableStateOf<ChatMessage?>(null) }
                        val target = deleteTarget
                        if (target != null) {
                            // Clearing deleteTarget before launching closes the dialog at once,
                            // while the captured target is still used for the request.
                            DeleteMessageConfirmDialog(
                                confirmButtonText = { Text(text = stringResource(R.string.ok)) },
                                onDismissRequest = { deleteTarget = null },
                                onConfirm = {
                                    deleteTarget = null
                                    coroutineScope.launch {
                                        // The deletion is logged before the request, so it is
                                        // recorded whether or not the delete succeeds.
                                        eventLogger.logDeleteRootMessage(target)
                                        viewModel.deleteMessage(target)
                                            .onSuccess {
                                                // Other clients are notified, and the screen is
                                                // left, only after a successful delete, since the
                                                // thread has no root once it is gone.
                                                webSocketManager.notifyMessageDeleted(target)
                                                onShowSnackbar(deletedMessage, okLabel)
                                                onBackPressed()
                                            }
                                            .onFailure {
                                                onShowSnackbar(deleteErrorMessage, okLabel)
                                            }
                                    }
                                },
                            )
                        }

                        // A message with no stored state is shown in the default mode.
                        val displayMode = messageStates.states[message.id] ?: MessageDisplayMode.DEFAULT
                        // Remembered per message, so a later change of user alone does not
                        // re-evaluate ownership.
                        val isMine = remember(message) { user.id.value == message.userId.value }
                        // The menu closes when a different root message takes its place.
                        var isMenuVisible by remember(message.id) { mutableStateOf(false) }
                        if (isMenuVisible) {
                            MessageMenuBottomSheet(
                                items = messageMenuItems(isMine),
                                onDismissRequest = { isMenuVisible = false },
                                onItemClick = { item ->
                                    isMenuVisible = false
                                    if (item.isDelete) {
                                        // Delete is routed through the confirm dialog instead of
                                        // menuActionHandler.
                                        deleteTarget = message
                                    } else {
                                        menuActionHandler.onMenuItemClick(message, item)
                                    }
                                },
                            )
                        }
                        // The shared element is matched by message.transitionKey against an
                        // element with the same key in animatedContentScope.
                        Surface(
                            modifier = with(sharedTransitionScope) {
                                Modifier.sharedElement(
                                    rememberSharedContentState(key = message.transitionKey),
                                    animatedVisibilityScope = animatedContentScope,
                                )
                            },
                        ) {
                            RootMessageItem(
                                message = message,
                                displayMode = displayMode,
                                actionHandler = rootMessageActionHandler,
                                eventLogger = eventLogger,
                                onLongClick = { isMenuVisible = true },
                            )
                        }
                    }

                    header()

                    val footer: (@Composable () -> Unit)? = if (showsFooter) {
                        { ThreadFooter(insets = insets, actions = footerActions) }
                    } else {
                        // Null means the screen is built without a footer.
                        null
                    }

                    BelroTraThreadScreen(
                        modifier = Modifier.weight(1f),
                        insets = insets,
                        messages = messages,
                        user = user,
                        circle = info.circle,
                        threadId = viewModel.threadId,
                        messageStates = messageStates,
                        isConnected = isConnected,
                        isAtLatest = isAtLatest,
                        coroutineScope = coroutineScope,
                        listState = listState,
                        targetMessageId = targetMessageId,
                        scrollTargetMessageId = scrollTargetMessageId,
                        sharedTransitionScope = sharedTransitionScope,
                        animatedContentScope = animatedContentScope,
                        itemActions = itemActions,
                        onUrlClick = { },
                        imageActions = imageActions,
                        messageActionHandler = messageActionHandler,
                        onTyping = { text ->
                            coroutineScope.launch {
                                // Typing failures are caught and shown as a snackbar, so they do
                                // not reach the coroutine scope.
                                runCatching { webSocketManager.sendTyping(user, text) }
                                    .onFailure { onShowErrorSnackbar(it) }
                            }
                        },
                        onReplyClick = { replied -> viewModel.setReplyTarget(replied) },
                        onImageChooserClick = {
                            eventLogger.logImageChooserOpen(info)
                            imagePickerLauncher.launch(viewModel.imageChooserRequest)
                        },
                        onInputChange = viewModel::onInputChange,
                        onImageUpload = {
                            isImageUploading = true
                            viewModel.uploadImages().onFailure { onShowErrorSnackbar(it) }
                            isImageUploading = false
                        },
                        onSendMessage = { text, images, replyTo ->
                            viewModel.sendMessage(text, images, replyTo)
                                .onSuccess { sent ->
                                    webSocketManager.notifyMessagePosted(sent)
                                    eventLogger.logPostMessage(info)
                                    // Index 0 holds the newest message, so after a send the list
                                    // scrolls to where it appears.
                                    listState.animateScrollToItem(0)
                                }
                        },
                        onDeleteMessage = { deleted ->
                            coroutineScope.launch {
                                // Other clients are notified and the deletion logged only when the
                                // delete succeeds.
                                viewModel.deleteMessage(deleted)
                                    .onSuccess {
                                        webSocketManager.notifyMessageDeleted(deleted)
                                        eventLogger.logDeleteMessage(deleted)
                                    }
                            }
                        },
                        onCancelReply = { viewModel.clearReplyTarget() },
                        onMessageVisible = { visible -> viewModel.onMessageVisible(visible) },
                        onReactionClick = { reacted ->
                            coroutineScope.launch {
                                // The reaction is logged before the toggle, regardless of the
                                // toggle's outcome; only a successful toggle is broadcast.
                                eventLogger.logReaction(reacted)
                                viewModel.toggleReaction(reacted)
                                    .onSuccess { webSocketManager.notifyReaction(it) }
                            }
                        },
                        menuActionHandler = menuActionHandler,
                        replyPreview = null,
                        onRemoveImage = viewModel::removeImage,
                        onError = { throwable ->
                            coroutineScope.launch { onShowErrorSnackbar(throwable) }
                        },
                        eventLogger = eventLogger,
                        footer = footer,
                    )
                },
                onFailure = { throwable ->
                    LaunchedEffect(throwable) {
                        // Keyed on the throwable, so each distinct failure is reported once.
                        onShowErrorSnackbar(throwable)
                    }
                    ErrorView(
                        modifier = Modifier.fillMaxSize(),
                        onRetryClick = {
                            coroutineScope.launch {
                                // A failed retry shows a snackbar; the result state drives whether
                                // this view is replaced.
                                viewModel.reload().onFailure { onShowErrorSnackbar(it) }
                            }
                        },
                    )
                },
            )
        }
    }

}
