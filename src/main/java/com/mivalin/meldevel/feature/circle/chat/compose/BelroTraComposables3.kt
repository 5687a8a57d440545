package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import chooser.ImageChooserContract
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.WebSocketManager
import com.mivalin.meldevel.ui.compose.LoadingContent
import errorview.ErrorContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.CircleDetail
import notice.NotJoinedNotice

/**
 * Overflow menu for the chat: two notification choices and withdraw. Only the notification choice
 * matching isNotificationAll gets a check mark, so exactly one of the two is always marked.
 */
@Composable
fun BelroTraOptionMenu(
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    isNotificationAll: Boolean,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onClickedNotificationAll: () -> Unit,
    onClickedNotificationRelatedOnly: () -> Unit,
    onClickedWithDraw: () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
    ) {
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_notification_all)) },
            onClick = onClickedNotificationAll,
            trailingIcon = {
                if (isNotificationAll) Icon(Icons.Filled.Check, contentDescription = null)
            },
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_notification_related_only)) },
            onClick = onClickedNotificationRelatedOnly,
            trailingIcon = {
                if (!isNotificationAll) Icon(Icons.Filled.Check, contentDescription = null)
            },
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.circle_chat_withdraw)) },
            onClick = onClickedWithDraw,
        )
    }
}

/**
 * Chat screen for one circle. It shows loading while the circle is null, an error view if loading
 * failed, and otherwise the chat with a top bar that is swapped in once the circle is known.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BelroTraRoute(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets,
    chatViewModel: BelroTraViewModel = hiltViewModel(),
    webSocketManager: WebSocketManager,
    lazyListState: LazyListState,
    coroutineScope: CoroutineScope,
    imageChooserContract: ImageChooserContract,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    topAppBarState: ChatTopAppBarState,
    messageId: String?,
    onBackPressed: () -> Unit,
    onSelectedCircle: (CircleDetail) -> Unit,
    onScrolledToMessage: (String) -> Unit,
    onNotJoined: () -> Unit,
    openUserProfile: (User) -> Unit,
    onClickedImage: (String) -> Unit,
    onClickedStamp: (String) -> Unit,
    onClickedReport: (String) -> Unit,
    onWithdraw: (String) -> Unit,
    onClickedLink: (String) -> Unit,
    onClickedMention: (String) -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onShowErrorSnackbar: suspend (Throwable) -> Unit,
    onTrackEvent: (String) -> Unit,
    headerContent: @Composable () -> Unit,
) {
    val uiState by chatViewModel.uiState.collectAsStateWithLifecycle()
    topAppBarState.setContent {
        BelroTraTopBar(onBackPressed = onBackPressed)
    }
    Column(modifier = modifier.fillMaxSize()) {
        val circleResult = uiState.circle
        // A null result means the circle has not been fetched yet. It is not treated as an error.
        if (circleResult == null) {
            LoadingContent()
        } else {
            val error = circleResult.exceptionOrNull()
            if (error == null) {
                val circle = circleResult.getOrThrow()
                // A circle the user has not joined still renders the chat below the notice.
                if (!circle.isJoined) {
                    NotJoinedNotice(null) { onNotJoined() }
                }
                // Runs on every recomposition of this branch, not once per circle.
                onSelectedCircle(circle)
                val chatItems = chatViewModel.chats.collectAsLazyPagingItems()
                val userState by chatViewModel.user.collectAsStateWithLifecycle()
                val chatImageUris by chatViewModel.chatImageUris.collectAsStateWithLifecycle()
                val scrollMessageId by chatViewModel.scrollMessageId.collectAsStateWithLifecycle()
                val notificationSetting by chatViewModel.notificationSetting.collectAsStateWithLifecycle()
                val imageChooser = rememberLauncherForActivityResult(imageChooserContract) { uris ->
                    chatViewModel.addImages(uris)
                }
                val isConnected by webSocketManager.isConnected.collectAsStateWithLifecycle()
                // The collectors only exist while connected. When isConnected turns false they
                // leave composition and are cancelled, and they restart on reconnect.
                if (isConnected) {
                    LaunchedEffect(webSocketManager) {
                        chatViewModel.refreshEvents.collect { chatItems.refresh() }
                    }
                    LaunchedEffect(webSocketManager) {
                        webSocketManager.messages.collect { chatViewModel.onReceived(it) }
                    }
                    LaunchedEffect(webSocketManager) {
                        webSocketManager.errors.collect { onShowErrorSnackbar(it) }
                    }
                }
                // derivedStateOf recomposes readers only when the count crosses zero, not on every
                // page load.
                val hasItems by remember {
                    derivedStateOf { chatItems.itemCount > 0 }
                }
                // 指定メッセージまでスクロールする
                val targetMessageId = messageId ?: scrollMessageId
                if (targetMessageId != null && hasItems) {
                    val snapshot = chatItems.itemSnapshotList
                    // Keyed on the snapshot, so the search is retried each time more items load.
                    // Until the target is loaded the index is -1, and neither the scroll nor
                    // onScrolledToMessage happens.
                    LaunchedEffect(targetMessageId, snapshot) {
                        val index = snapshot.indexOfFirst { it?.id == targetMessageId }
                        if (index >= 0) {
                            lazyListState.scrollToItem(index)
                            onScrolledToMessage(targetMessageId)
                        }
                    }
                }
                // Index 0 is treated as the newest message, matching the scroll to 0 after
                // sending.
                val isAtNewest by remember {
                    derivedStateOf { lazyListState.firstVisibleItemIndex == 0 }
                }
                // 最新メッセージ表示中の既読処理
                if (isAtNewest && hasItems) {
                    // Indexing here lets paging see an access at the head. The effect key changes
                    // when a newer message takes index 0, so read is sent again for it.
                    val newestChat = chatItems[0]
                    LaunchedEffect(newestChat) {
                        // peek avoids a second paging access. A null placeholder skips the read.
                        chatItems.peek(0)?.let { chatViewModel.read(it) }
                    }
                }
                // 画像アップロード中の通知
                var isImageUploading by remember { mutableStateOf(false) }
                if (isImageUploading) {
                    val uploadingMessage = stringResource(R.string.image_uploading)
                    // The key is constant, so the snackbar shows once each time uploading starts,
                    // not on every recomposition while it lasts.
                    LaunchedEffect(true) {
                        onShowSnackbar(uploadingMessage, null)
                    }
                }
                // These states are created here and passed into the bar, so the menu and dialog
                // state outlive each replacement of the bar content.
                val isMenuExpanded = remember { mutableStateOf(false) }
                val isWithdrawDialogShown = remember { mutableStateOf(false) }
                topAppBarState.setContent {
                    BelroTraTopBar(
                        circle = circle,
                        onBackPressed = onBackPressed,
                        coroutineScope = coroutineScope,
                        chatViewModel = chatViewModel,
                        onShowSnackbar = onShowSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar,
                        onTrackEvent = onTrackEvent,
                        onWithdraw = onWithdraw,
                        notificationSetting = notificationSetting,
                        isMenuExpanded = isMenuExpanded,
                        isWithdrawDialogShown = isWithdrawDialogShown,
                    )
                }
                headerContent()
                BelroTraScreen(
                    modifier = Modifier.weight(1f),
                    windowInsets = windowInsets,
                    chatItems = chatItems,
                    user = userState,
                    circleId = circle.id,
                    chatImageUris = chatImageUris,
                    isConnected = isConnected,
                    isAtNewest = isAtNewest,
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    targetMessageId = targetMessageId,
                    scrollMessageId = scrollMessageId,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    openUserProfile = openUserProfile,
                    onClickedLink = onClickedLink,
                    onClickedImage = onClickedImage,
                    onClickedStamp = onClickedStamp,
                    onClickedReaction = { chat ->
                        coroutineScope.launch {
                            // A failed reaction shows a snackbar instead of failing the launched
                            // coroutine.
                            runCatching { webSocketManager.sendReaction(chat, userState) }
                                .onFailure { onShowErrorSnackbar(it) }
                        }
                    },
                    onTextChanged = { chatViewModel.updateText(it) },
                    onClickedImagePicker = {
                        onTrackEvent(circle.id.toString())
                        imageChooser.launch(Unit)
                    },
                    onCancelImage = chatViewModel::cancelImage,
                    onUploadImages = {
                        isImageUploading = true
                        runCatching { chatViewModel.uploadImages() }
                            .onFailure { onShowErrorSnackbar(it) }
                        isImageUploading = false
                    },
                    onSendMessage = { text, imageUrls, replyTo ->
                        chatViewModel.send(webSocketManager, circle.id, text, imageUrls, replyTo)
                        onTrackEvent(circle.id.toString())
                        lazyListState.scrollToItem(0)
                    },
                    onDeleteMessage = { chat ->
                        coroutineScope.launch {
                            chatViewModel.delete(webSocketManager, chat, onTrackEvent)
                        }
                    },
                    onDismissSelection = { chatViewModel.clearSelection() },
                    onLongClickedMessage = { chatViewModel.selectMessage(it) },
                    onReportMessage = { chat ->
                        coroutineScope.launch {
                            chatViewModel.report(webSocketManager, chat, onTrackEvent)
                        }
                    },
                    onClickedReport = onClickedReport,
                    onClickedMention = { mention ->
                        onTrackEvent(mention)
                        onClickedMention(mention)
                    },
                    onShownNewestMessage = chatViewModel::shownNewestMessage,
                    onError = { throwable ->
                        coroutineScope.launch { onShowErrorSnackbar(throwable) }
                    },
                    onTrackEvent = onTrackEvent,
                )
            } else {
                // Keyed on the error, so the snackbar shows once per distinct failure rather than
                // on each recomposition.
                LaunchedEffect(error) {
                    onShowErrorSnackbar(error)
                }
                ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                    onRetry = {
                        coroutineScope.launch {
                            // A reload failure is shown as a snackbar and the error view stays in
                            // place.
                            runCatching { chatViewModel.reload() }
                                .onFailure { onShowErrorSnackbar(it) }
                        }
                    },
                )
            }
        }
    }
}
