/*
 * Composes one circle chat screen: it shows a loading indicator until the view model's circle
 * state is a Success holding a CircleEntity. It then stacks an optional join banner, the root
 * message, the caller's header and the paged message list with its editor in one column. The view
 * model supplies the circle, user, root message, paged messages and send state. The web socket
 * manager supplies the connection flag and error frames, and it carries reads, reactions, deletes
 * and sends. Remembered target variables link the callbacks to the dialogs and sheets drawn on the
 * next composition, and every handler that uses one clears it before acting.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.circle.model.BelroTra
import app.circle.model.BelroTraReaction
import app.circle.model.CircleEntity
import app.circle.model.contentType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import com.mivalin.meldevel.ui.compose.LoadingContent
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.Success
import app.state.ImagePickerContract
import circlejoin.JoinCircleBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thread screen of one circle chat: the thread's root message, its replies and the reply input;
 * without a thread (the view model's threadId is null) the circle's main chat.
 * Messages arrive through the web socket manager, which writes them to the cache the paged list
 * reads.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun BelroTraThreadRoute(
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
    title: String?,
    onBackPressed: () -> Unit,
    onThreadClick: (BelroTra) -> Unit,
    onUserClick: (User.Id) -> Unit,
    onImageClick: (String) -> Unit,
    onReportClick: (BelroTra) -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onShowErrorSnackbar: suspend (Throwable) -> Unit,
    tracker: AnalyticsTracker,
    header: @Composable () -> Unit,
    chatMenu: @Composable RowScope.(CircleEntity) -> Unit = {},
    onLinkClick: (BelroTra, String, Boolean) -> Unit = { _, _, _ -> },
) {

    // Any state other than a Success carrying a CircleEntity counts as "not loaded yet" further
    // down, so errors and loading look the same here.
    val circleState by viewModel.circleInfoState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The circle is loaded from the server on entry (stored, so circleInfoState follows); a failure shows the error
    // snackbar. It runs in the chat's scope, as the first commit's g_2 kind 10 launches it: a thread that takes this
    // screen's place at once (a thread link) would otherwise cut it off, which the handler shows as a network error.
    LaunchedEffect(viewModel) { coroutineScope.launch(block = LoadAndShowErrorLambda(viewModel) { onShowErrorSnackbar(it.error) }) }

    // Set before the circle is known, so back navigation works during loading.
    topAppBarState.setContent {
        // A null title becomes an empty string here, because no circle name is available yet.
        TopAppBarContent(title = title.orEmpty(), onBackPressed = onBackPressed)
    }
    // Everything below is laid out top to bottom, so the order of calls in this block is the order
    // on screen.
    Column(modifier = modifier.fillMaxSize()) {
        // Copied to a local so the null check smart-casts. A null circle means the first load has
        // not finished yet.
        val circle = (circleState as? Success<*>)?.value as? CircleEntity
        if (circle == null) {
            // The whole content below, including the effects that mark the thread read, is skipped
            // while loading.
            LoadingContent()
        } else {
            // A null title is the circle's name (the main chat).
            topAppBarState.setContent {
                // This second setContent replaces the first on every composition once the circle
                // is present, adding the circle's menu as actions.
                TopAppBarContent(title = title ?: circle.name, onBackPressed = onBackPressed, actions = { chatMenu(circle) })
            }
            if (!circle.isJoined) {
                // The banner stays visible after a tap until the stored circle reports isJoined,
                // so a failed join leaves it in place for another try.
                JoinCircleBanner(onClick = {
                    coroutineScope.launch {
                        // The joined circle is stored, so circleInfoState turns the banner off.
                        runCatching { viewModel.circleRepository.joinCircle(circle.id) }
                            .onFailure { onShowErrorSnackbar(it) }
                    }
                })
            }
            val messages = viewModel.pagingMessages.collectAsLazyPagingItems()
            val user by viewModel.userFlow.collectAsStateWithLifecycle()
            // Despite its name, this flow yields the thread's root message, or null before it is
            // known or when there is none.
            val rootMessage by viewModel.messageReactions.collectAsStateWithLifecycle()

            // The value is recalculated only when rootMessage changes, not as days pass while the
            // screen stays open.
            val showsFooter = remember(rootMessage) {
                val message = rootMessage
                // For a root created 22 days before, daysFromNow gives 22 and the footer shows; at
                // exactly 21 it does not.
                message != null && message.message.created.daysFromNow() > 21L
            }

            // The picked images go to the view model, which feeds uiState.selectedImages back to
            // the editor.
            val imagePickerLauncher = rememberLauncherForActivityResult(imageChooserContract) { chosen ->
                viewModel.onImagesChosen(chosen)
            }

            // It is used as a plain Boolean below: it gates marking as read and adding images.
            val isConnected by webSocketManager.chatFlow.collectAsStateWithLifecycle()
            // The server's error frames are shown as they come.
            LaunchedEffect(webSocketManager) {
                val onError: suspend (ErrorDisplayState) -> Unit = { onShowErrorSnackbar(it.error) }
                // At runtime, a suspend lambda with one parameter is a Function2 whose second
                // argument is the continuation, which is the form the collector is built from.
                webSocketManager.observeError().collect(CircleErrorCollector(1, onError as Function2<*, *, *>))
            }

            // derivedStateOf makes readers recompose only when the list flips between empty and
            // non-empty, not on every page load.
            val isLoaded by remember { derivedStateOf { messages.itemCount > 0 } }

            // An explicitly given message id is scrolled to once it is loaded.
            val targetMessageId = threadTitle
            if (targetMessageId != null && isLoaded) {
                val snapshot = messages.itemSnapshotList
                LaunchedEffect(targetMessageId, snapshot) {
                    // Because the effect is keyed on the snapshot, it runs again as each page
                    // arrives; while the id is not yet loaded, indexOfFirst gives -1 and nothing
                    // scrolls, so the jump happens once the item is present.
                    val index = snapshot.indexOfFirst { it?.messageId == targetMessageId }
                    // For example, a match at index 5 scrolls straight to item 5 without
                    // animation.
                    if (index >= 0) listState.scrollToItem(index)
                }
            }

            // This reads only the first visible index, so a partly scrolled first item still
            // counts as being at the newest message.
            val isAtLatest by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
            if (isAtLatest && isLoaded && isConnected) {
                // Indexing with messages[0], unlike peek, tells paging the item was accessed; the
                // key changes whenever a newer message takes index 0, so readThread is sent again
                // for each new arrival while the user stays at the top.
                LaunchedEffect(messages[0]) {
                    // Index 0 is treated as the latest message, matching isAtLatest, so the thread
                    // is marked read only while its newest message is shown.
                    val threadId = viewModel.threadId
                    // In the main chat, where threadId is null, nothing is sent.
                    if (messages.peek(0) != null && threadId != null) webSocketManager.readThread(threadId)
                }
            }

            // uploadChatImage receives this holder in the send path below and sets the flag.
            val isImageUploading = remember { mutableStateOf(false) }
            if (isImageUploading.value) {
                val uploadingMessage = stringResource(R.string.image_uploading)
                // The key never changes, so the snackbar shows once per upload: the effect leaves
                // composition when the flag turns false and starts fresh when it turns true again.
                LaunchedEffect(true) {
                    onShowSnackbar(uploadingMessage, null)
                }
            }

            // These strings are resolved during composition because stringResource cannot be
            // called inside the coroutines that use them.
            val deletedMessage = stringResource(R.string.circle_chat_thread_deleted_root)
            val deleteErrorMessage = stringResource(R.string.circle_chat_thread_deleted_root_error)
            val okLabel = stringResource(R.string.ok)
            var deleteTarget by remember { mutableStateOf<BelroTra?>(null) }
            val target = deleteTarget
            if (target != null) {
                // With no root message loaded this is false, so the message takes the non-root
                // path.
                val isRoot = target.messageId == rootMessage?.messageId
                BelroTraMessageDeleteConfirmDialog(
                    text = if (isRoot) {
                        { Text(text = stringResource(R.string.circle_chat_thread_root_delete_confirm_caption)) }
                    } else {
                        // The non-root dialog has no caption, only the confirm and dismiss
                        // actions.
                        null
                    },
                    onDismissRequest = { deleteTarget = null },
                    onClickedConfirm = {
                        deleteTarget = null
                        if (isRoot) {
                            // Only the root path logs here; the non-root path hands the tracker
                            // function to BelroTraMessageHandler.
                            tracker.logBelroTraEvent(
                                BelroTraDeleteMessage(
                                    circleId = circle.id,
                                    messageId = target.messageId,
                                    contentType = target.message.contentType(),
                                    parentMessageId = target.message.parentMessage?.messageId,
                                    threadId = viewModel.threadId,
                                    referrer = ReferrerType.BelroTraThread,
                                ),
                            )
                            // The screen is left only after a successful delete, since the thread
                            // has no root once it is gone.
                            coroutineScope.launch {
                                // The action object is built and then invoked at once with the
                                // trailing parentheses, inside the launched coroutine.
                                RootMessageDeleteAction(viewModel, target, webSocketManager, { text, label -> onShowSnackbar(text, label) },
                                    deletedMessage, okLabel, onBackPressed, deleteErrorMessage)()
                            }
                        } else {
                            // The handler is built with the scope, tracker, view model and
                            // manager, then called with the target right away.
                            BelroTraMessageHandler(coroutineScope, tracker::logBelroTraEvent, viewModel, webSocketManager)(target)
                        }
                    },
                )
            }

            // toggleReaction's second argument is true when the current user is already among the
            // reaction's userIds, which tells the manager which way to toggle.
            val onReaction: (BelroTra, BelroTraReaction) -> Unit = { reacted, reaction ->
                coroutineScope.launch {
                    // The reaction is logged before the toggle, regardless of the toggle's
                    // outcome.
                    reactionClickHandler(
                        user = user,
                        onCallbackEvent = tracker::logBelroTraEvent,
                        circleId = circle.id,
                        reactionChat = reacted,
                        threadId = viewModel.threadId,
                    ) { webSocketManager.toggleReaction(it, user.id.value in it.userIds) }(reaction)
                }
            }

            // The message whose menu is open; the menu closes when it is set back to null.
            var menuTarget by remember { mutableStateOf<BelroTra?>(null) }
            menuTarget?.let { message ->
                val isMine = remember(message) { user.id.value == message.message.author.id }
                // This is null when the user has not reacted to the message, so the menu shows no
                // reaction as selected.
                val selectedReaction = message.reactions.firstOrNull { user.id.value in it.userIds }
                // Any item other than the three matched ones opens the message's thread.
                val onItem: (BelroTraMenuItem) -> Unit = { item ->
                    menuTarget = null
                    when (item) {
                        BelroTraMessageOwnMenuItem.DELETE -> deleteTarget = message
                        BelroTraMessageOthersMenuItem.REPLY -> viewModel.setReplyTarget(message)
                        BelroTraMessageOthersMenuItem.VIOLATION_REPORT -> onReportClick(message)
                        else -> onThreadClick(message)
                    }
                }
                // When no existing reaction has the picked value, a new one with an empty userIds
                // list is built, so the toggle below sees the user as not yet reacted and adds the
                // reaction.
                val onMenuReaction: (app.chat.reaction.Reaction) -> Unit = { picked ->
                    menuTarget = null
                    val reaction = message.reactions.firstOrNull { it.value == picked.value }
                        ?: BelroTraReaction(0L, message.messageId, picked.value, 0, 0, message.message.created, emptyList())
                    onReaction(message, reaction)
                }
                // isCircleOwner is passed as false in both branches, so owner-only entries are
                // never offered from this screen.
                if (isMine) {
                    BelroTraMessageOwnMenu(
                        messageId = message.messageId,
                        selectedReaction = selectedReaction,
                        isCircleOwner = false,
                        onDismissRequest = { menuTarget = null },
                        onClickedItem = onItem,
                        onClickedReaction = onMenuReaction,
                    )
                } else {
                    // This menu is used for messages whose author id differs from the current
                    // user's.
                    BelroTraMessageOthersMenu(
                        messageId = message.messageId,
                        selectedReaction = selectedReaction,
                        isCircleOwner = false,
                        onDismissRequest = { menuTarget = null },
                        onClickedItem = onItem,
                        onClickedReaction = onMenuReaction,
                    )
                }
            }

            // A message whose send failed offers to send it again, or to drop it.
            var retryTarget by remember { mutableStateOf<BelroTra?>(null) }
            // The sheet is shown only while retryTarget is non-null and closes before its chosen
            // action runs.
            retryTarget?.let { failed ->
                BelroTraMessageRetrySendBottomSheet(
                    onDismissRequest = { retryTarget = null },
                    onClickedItem = { item ->
                        retryTarget = null
                        if (item == BelroTraRetrySendMenuItem.RETRY_SEND) {
                            // The same handler type as the delete path is built here, with the
                            // same four values in a different order, and is called with the failed
                            // message.
                            BelroTraMessageHandler(coroutineScope, viewModel, webSocketManager, tracker::logBelroTraEvent)(failed)
                        } else {
                            // Dropping clears the view model's pending sending message rather than
                            // removing anything from the server.
                            viewModel.updateSendingMessage(null)
                        }
                    },
                )
            }

            val message = rootMessage
            if (message != null) {
                // The shared element is matched by the message id against an element with the
                // same key in animatedContentScope.
                Surface(
                    modifier = with(sharedTransitionScope) {
                        // rememberSharedContentState must be called inside sharedTransitionScope,
                        // which is why the modifier is built within with().
                        Modifier.sharedElement(
                            rememberSharedContentState(key = message.messageId),
                            animatedVisibilityScope = animatedContentScope,
                        )
                    },
                ) {
                    // sendState is null unless a delete of the root is in progress in
                    // uiState.deletingMessageMap.
                    RootMessageItem(
                        message = message,
                        sendState = uiState.deletingMessageMap[message.messageId],
                        onUserClick = { onUserClick(User.Id(message.message.author.id)) },
                        onImageClick = onImageClick,
                        onLongClick = { menuTarget = message },
                        userId = user.id.value,
                        onReactionClick = { onReaction(message, it) },
                    )
                }
            }

            // The caller's header sits between the root message and the list, so it scrolls with
            // neither.
            header()

            // A null footer lets BelroTraThreadScreen omit the footer area entirely.
            val footer: (@Composable () -> Unit)? = if (showsFooter) {
                { ThreadFooter(insets = insets) }
            } else {
                null
            }

            // The first commit's editor takes the input: a send with images waits for its confirm dialog, whose OK and
            // cancel are logged as CircleImageViolationHandler logs them; sendComposedMessage uploads and sends.
            val editorText = rememberSaveable { mutableStateOf("") }
            // Unlike editorText, which rememberSaveable keeps across recreation, this flag starts
            // false again after recreation.
            val isSending = remember { mutableStateOf(false) }
            val send: (String, List<Uri>, Boolean) -> Unit = { text, images, isSensitive ->
                coroutineScope.launch {
                    // The Column scope is passed to the upload step together with the uploading
                    // flag, so the snackbar above reacts to it.
                    sendComposedMessage(uiState, images, { uploadChatImage(this@Column, isImageUploading, viewModel) { onShowErrorSnackbar(it.error) } },
                        text, isSensitive, isSending, { content, type, parent ->
                            sendChatMessage(content, type, parent, viewModel, listState, webSocketManager, tracker::logBelroTraEvent, circle)
                        }, editorText, viewModel::removeImage)
                }
            }

            // weight(1f) gives the list and editor whatever height the banner, root message and
            // header leave. A confirmed sensitive-image send sends first and then logs with 0; a
            // cancel only logs, with 1, and sends nothing.
            BelroTraThreadScreen(
                modifier = Modifier.weight(1f),
                insets = insets,
                messages = messages,
                uiState = uiState,
                listState = listState,
                onUserClick = { onUserClick(User.Id(it.message.author.id)) },
                onLinkClick = onLinkClick,
                onImageClick = onImageClick,
                onLongClick = { menuTarget = it },
                onCancelReply = { viewModel.setReplyTarget(null) },
                onRetryClick = { retryTarget = it },
                footer = footer,
                editor = {
                    // Nothing is sent while disconnected or while a send is under way.
                    BelroTraMessageEditor(
                        modifier = Modifier.fillMaxWidth(),
                        message = editorText.value,
                        imageUriList = uiState.selectedImages,
                        hintMessage = null,
                        enableAddImage = isConnected && !isSending.value,
                        onMessageChange = { editorText.value = it },
                        onClickedAddImage = {
                            tracker.logBelroTraEvent(BelroTraPostAttachmentClick(circle.id, viewModel.threadId))
                            imagePickerLauncher.launch(Unit)
                        },
                        onCancelImage = viewModel::removeImage,
                        onClickedSend = send,
                        onClickedSubmitSend = { text, images, isSensitive ->
                            send(text, images, isSensitive)
                            CircleImageViolationHandler(tracker::logBelroTraEvent, circle.id, viewModel.threadId, 0)(text, images, isSensitive)
                        },
                        onClickedCancelSend = { text, images, isSensitive ->
                            CircleImageViolationHandler(tracker::logBelroTraEvent, circle.id, viewModel.threadId, 1)(text, images, isSensitive)
                        },
                    )
                },
                userId = user.id.value,
                onReactionClick = onReaction,
                onThreadClick = onThreadClick,
            )
        }
    }

}
