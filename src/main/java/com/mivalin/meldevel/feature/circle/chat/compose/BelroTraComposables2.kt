package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.net.Uri
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.ProgressWithinFilledButton
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import app.designsystem.overlay
import com.mivalin.meldevel.ui.compose.horizontalSpace
import app.circle.model.BelroTra
import app.circle.model.BelroTraReaction
import app.chat.reaction.Reaction
import app.chat.reaction.ReactionCatalog

/**
 * 16dp + 12dp = 28dp, the inset used on both sides of the unread divider.
 */
val dividerGap = 16.dp + 12.dp

@Composable
fun BelroTraExistNewArrivalButton(modifier: Modifier = Modifier, onClicked: () -> Unit, onClickedClose: () -> Unit) {
    // The label's weight(1f) pushes the close icon to the end. Tapping the icon calls
    // onClickedClose instead of the button's onClicked.
    ElevatedButton(onClick = onClicked, modifier = modifier) {
        Text(
            text = stringResource(R.string.circle_chat_message_exist_new_arrival),
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold,
        )

        IconButton(onClick = onClickedClose) {
            Image(
                painter = painterResource(R.drawable.close),
                contentDescription = stringResource(R.string.clickTo).format(stringResource(R.string.close)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * チャットメッセージ操作ボトムシート
 *
 * @param modifier Modifier
 * @param menuItems メッセージメニュー項目リスト
 * @param reactions リアクションリスト
 * @param messageId メッセージID
 * @param selectedReaction 選択されたリアクション
 * @param contentNoOfLines コンテンツ行数
 * @param onDismissRequest ダイアログ登録解除要求（Callback）
 * @param onClickedItem メニュークリック（Callback）
 * @param onClickedReaction リアクションクリック（Callback）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelroTraMessageBottomSheet(
    modifier: Modifier,
    menuItems: List<BelroTraMenuItem>,
    reactions: List<Reaction> = Reaction.reactions,
    messageId: String,
    selectedReaction: BelroTraReaction?,
    contentNoOfLines: Int = 5,
    onDismissRequest: () -> Unit,
    onClickedItem: (BelroTraMenuItem) -> Unit,
    onClickedReaction: (reaction: Reaction) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) {
        // Reactions are laid out above the menu items, in the order of the reactions list.
        BelroTraReactionList(
            messageId = messageId,
            reactions = reactions,
            selectedReaction = selectedReaction,
            contentNoOfLines = contentNoOfLines,
            onClickedReaction = onClickedReaction,
        )
        // Tapping an item only reports it through onClickedItem. This sheet never calls
        // onDismissRequest on a tap, so the caller decides whether to close it.
        menuItems.forEach { menuItem ->
            BelroTraMessageMenuListItem(
                modifier = Modifier.clickable { onClickedItem(menuItem) },
                menuItem = menuItem,
            )
        }
    }
}

/**
 * メッセージ削除確認ダイアログ
 *
 * @param modifier Modifier
 * @param text ダイアログ本文
 * @param onDismissRequest ダイアログ登録解除要求（Callback）
 * @param onClickedConfirm 削除ボタンクリック（Callback）
 */
@Composable
fun BelroTraMessageDeleteConfirmDialog(
    modifier: Modifier = Modifier,
    text: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit,
    onClickedConfirm: () -> Unit,
) {
    // The cancel button calls onDismissRequest too, so cancelling and tapping outside the dialog
    // behave the same. A null text shows the dialog with only its title and buttons.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onClickedConfirm) {
                Text(text = stringResource(R.string.circle_chat_message_delete_confirm))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.circle_chat_cancel_confirm))
            }
        },
        title = { Text(text = stringResource(R.string.circle_chat_message_delete_confirm_title)) },
        text = text,
    )
}

/**
 * チャットメッセージ編集欄コンポーネント
 *
 * @param modifier Modifier
 * @param message メッセージ
 * @param imageUriList 選択済み画像リスト
 * @param hintMessage ヒントメッセージ
 * @param enableAddImage 送信ボタン有効無効
 * @param onMessageChange メッセージ入力（Callback）
 * @param onClickedAddImage 画像追加ボタンクリック（Callback）
 * @param onCancelImage 画像キャンセルボタンクリック（Callback）
 * @param onClickedSend 送信ボタンクリック（Callback）
 * @param onClickedSubmitSend 送信確認ボタンクリック（Callback）
 * @param onClickedCancelSend 送信キャンセルボタンクリック（Callback）
 */
@Composable
fun BelroTraMessageEditor(
    modifier: Modifier,
    message: String,
    imageUriList: List<Uri>,
    hintMessage: String?,
    enableAddImage: Boolean,
    onMessageChange: (String) -> Unit,
    onClickedAddImage: () -> Unit,
    onCancelImage: (Uri) -> Unit,
    onClickedSend: (String, List<Uri>, Boolean) -> Unit,
    onClickedSubmitSend: ((String, List<Uri>, Boolean) -> Unit)?,
    onClickedCancelSend: ((String, List<Uri>, Boolean) -> Unit)?,
) {
    val messageLength = remember(message) { message.length }
    // 1〜3000文字かつ空白のみでない場合のみ有効
    val validateInputText = remember(message) { messageLength in 1..3000 && !message.isBlank() }
    val hasImage = remember(imageUriList) { imageUriList.isNotEmpty() }
    // An empty field is never flagged as an error; only non-empty text that fails validation is.
    // For example, "   " (length 3, blank) or 3001 characters turns the counter red, while "" does
    // not.
    val isInputError = remember(message) { !validateInputText && message.isNotEmpty() }
    // The key is hasImage, so this flag goes back to false whenever the editor switches between
    // having no images and having some.
    var markNonBlank by remember(hasImage) { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Held with plain remember, so the pending confirm survives recomposition but not recreation
    // of the activity.
    var showSendConfirm by remember { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The add-image button shows only while no image is selected, so this button can add at
        // most one image. When hidden, an 8dp space keeps the field's start offset.
        AnimatedContent(
            targetState = imageUriList.size < 1,
            modifier = Modifier.padding(top = 12.dp),
            label = "BelroTraMessageEditorAddImageButton",
        ) { canAddImage ->
            if (canAddImage) {
                IconButton(onClick = onClickedAddImage) {
                    Icon(
                        painter = painterResource(R.drawable.add_photo),
                        contentDescription = stringResource(R.string.clickTo).format(stringResource(R.string.circle_chat_message_add_image)),
                    )
                }
            } else {
                8.dp.horizontalSpace()
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AnimatedVisibility(
                visible = imageUriList.isNotEmpty(),
            ) {
                val imageBox = 64.dp
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    0.dp.horizontalSpace()
                    // The index is used only to number each image's content description starting
                    // from 1, so the first image gets the suffix 1.
                    imageUriList.mapIndexed { index, uri ->
                        Box {
                            2.dp.horizontalSpace()
                            // The inner Box stacks the cancel icon over the image, and tapping it
                            // removes that uri through onCancelImage.
                            Box {
                                AsyncImage(
                                    model = uri,
                                    contentDescription = stringResource(R.string.inputImage) + (index + 1),
                                    modifier = Modifier.size(imageBox),
                                    contentScale = ContentScale.Crop,
                                )
                                0.dp.horizontalSpace()
                                Box(
                                    modifier = Modifier
                                        .height(0.dp)
                                        .width(imageBox),
                                ) {
                                    Icon(
                                        painter = painterResource(R.drawable.cancel),
                                        contentDescription = stringResource(R.string.clickTo).format(stringResource(R.string.close)),
                                        modifier = Modifier
                                            .width(24.dp)
                                            .aspectRatio(1f)
                                            .background(
                                                MaterialTheme.colorScheme.error,
                                                MaterialTheme.shapes.extraLarge,
                                            )
                                            .padding(4.dp)
                                            .clickable(onClick = { onCancelImage(uri) }),
                                        tint = MaterialTheme.colorScheme.onError,
                                    )
                                }
                            }
                        }
                    }
                    0.dp.horizontalSpace()
                }
            }

            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // チャット入力欄
                val messageMaxLine = 3
                // The counter uses String.length, which counts UTF-16 code units, so one emoji
                // written as a surrogate pair counts as 2 toward the 3000 limit.
                OutlinedTextField(
                    value = message,
                    onValueChange = onMessageChange,
                    modifier = Modifier.weight(1f),
                    placeholder = { hintMessage?.let { Text(text = it) } },
                    supportingText = {
                        Text(
                            text = "$messageLength/3000",
                            color = if (isInputError) MaterialTheme.colorScheme.error else Color.Unspecified,
                        )
                    },
                    isError = isInputError,
                    maxLines = messageMaxLine,
                    minLines = 1,
                )
                8.dp.horizontalSpace()
                // The button is enabled only when enableAddImage is true and either the text is
                // valid or an image is attached, so an image alone can be sent with an empty
                // message.
                ProgressWithinFilledButton(
                    Modifier.padding(top = 4.dp),
                    {
                        // Focus is cleared before either path, so the text field loses focus
                        // before the dialog opens or the message is sent.
                        focusManager.clearFocus()
                        // Sending with images always goes through the confirm dialog first.
                        // Text-only sends call onClickedSend at once.
                        if (hasImage) {
                            showSendConfirm = true
                        } else {
                            onClickedSend(message, imageUriList, markNonBlank)
                        }
                    },
                    enableAddImage && (validateInputText || hasImage),
                    !enableAddImage,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.send),
                        contentDescription = stringResource(R.string.circle_chat_send),
                    )
                }
                16.dp.horizontalSpace()
            }
        }
    }

    // chat message confirm dialogs
    if (showSendConfirm) {
        // Every exit closes the dialog before calling back. Dismissing and the cancel button both
        // report onClickedCancelSend, when it is given. Confirming prefers onClickedSubmitSend and
        // falls back to onClickedSend, so callers that pass null still send.
        BelroTraSendImageConfirmDialog(
            onDismissRequest = {
                showSendConfirm = false
                onClickedCancelSend?.invoke(message, imageUriList, markNonBlank)
            },
            onConfirmedSend = {
                showSendConfirm = false
                if (onClickedSubmitSend != null) {
                    onClickedSubmitSend(message, imageUriList, markNonBlank)
                } else {
                    onClickedSend(message, imageUriList, markNonBlank)
                }
            },
            onCanceled = {
                showSendConfirm = false
                onClickedCancelSend?.invoke(message, imageUriList, markNonBlank)
            },
        )
    }
}

@Composable
fun BelroTraMessageEnd(modifier: Modifier) {
    // fillMaxWidth is applied after the caller's modifier, so the centered notice always spans the
    // full width.
    Text(
        text = stringResource(R.string.circle_chat_show_messages_are_displayed_overflow),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * Compose用メニューリスト項目
 *
 * @param modifier Modifier
 * @param menuItem メニュー項目
 * @param containerColor 色
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelroTraMessageMenuListItem(modifier: Modifier, menuItem: BelroTraMenuItem, containerColor: ListItemColors = ListItemDefaults.colors(containerColor = BottomSheetDefaults.ContainerColor)) {
    // The default colors match the bottom sheet's container, so items blend into the sheet
    // background. The icon has no content description because the headline text already names the
    // item.
    ListItem(
        headlineContent = { Text(text = menuItem.label()) },
        modifier = modifier,
        leadingContent = { Icon(painter = menuItem.icon(), contentDescription = null) },
        colors = containerColor,
    )
}

@Composable
fun BelroTraMessageOthersMenu(modifier: Modifier = Modifier, messageId: String, selectedReaction: BelroTraReaction?, isCircleOwner: Boolean, onDismissRequest: () -> Unit, onClickedItem: (BelroTraMenuItem) -> Unit, onClickedReaction: (reaction: Reaction) -> Unit) {
    val entries = BelroTraMessageOthersMenuItem.entries
    // THREAD is shown only to the circle owner. Other users get every remaining entry in
    // declaration order.
    val menuList = if (!isCircleOwner) entries - BelroTraMessageOthersMenuItem.THREAD else entries

    BelroTraMessageBottomSheet(
        modifier = modifier,
        menuItems = menuList,
        messageId = messageId,
        selectedReaction = selectedReaction,
        onDismissRequest = onDismissRequest,
        onClickedItem = onClickedItem,
        onClickedReaction = onClickedReaction,
    )
}

@Composable
fun BelroTraMessageOwnMenu(modifier: Modifier = Modifier, messageId: String, selectedReaction: BelroTraReaction?, isCircleOwner: Boolean, onDismissRequest: () -> Unit, onClickedItem: (BelroTraMenuItem) -> Unit, onClickedReaction: (reaction: Reaction) -> Unit) {
    val entries = BelroTraMessageOwnMenuItem.entries
    // Same rule as the others-menu: THREAD is removed unless the user owns the circle.
    val menuList = if (!isCircleOwner) entries - BelroTraMessageOwnMenuItem.THREAD else entries

    BelroTraMessageBottomSheet(
        modifier = modifier,
        menuItems = menuList,
        messageId = messageId,
        selectedReaction = selectedReaction,
        onDismissRequest = onDismissRequest,
        onClickedItem = onClickedItem,
        onClickedReaction = onClickedReaction,
    )
}

/**
 * メッセージ送信失敗時の再送信メッセージコンポーネント
 *
 * @param modifier Modifier
 * @param onDismissRequest Dialog登録解除要求時イベント（Callback）
 * @param onClickedItem 項目クリック（Callback）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelroTraMessageRetrySendBottomSheet(modifier: Modifier = Modifier, onDismissRequest: () -> Unit, onClickedItem: (BelroTraMenuItem) -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        // Every retry-send entry is listed in declaration order. As with the message sheet, a tap
        // does not close the sheet by itself.
        BelroTraRetrySendMenuItem.entries.forEach { menuItem ->
            BelroTraMessageMenuListItem(
                modifier = Modifier.clickable { onClickedItem(menuItem) },
                menuItem = menuItem,
            )
        }
    }
}

/**
 * メッセージ返信時のヘッダコンポーネント
 *
 * @param modifier Modifier
 * @param message 返信対象メッセージ
 * @param onClickedCancel cancelボタンクリック（Callback）
 */
@Composable
fun BelroTraReplyTarget(modifier: Modifier, message: BelroTra, onClickedCancel: () -> Unit) {
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.inverseSurface.overlay()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Text and icons inside take inverseOnSurface by default, so they stay readable on the
        // inverseSurface overlay behind them.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.inverseOnSurface) {
            BelroTraReplyTargetContent(message = message, onClickedCancel = onClickedCancel)
        }
    }
}

/**
 * メッセージ送信時の画像確認ダイアログ
 *
 * @param modifier Modifier
 * @param onDismissRequest Dialog登録解除要求時イベント（Callback）
 * @param onConfirmedSend 確認ボタン（Callback）
 * @param onCanceled キャンセルボタン（Callback）
 */
@Composable
fun BelroTraSendImageConfirmDialog(modifier: Modifier = Modifier, onDismissRequest: () -> Unit, onConfirmedSend: () -> Unit, onCanceled: () -> Unit) {
    // The cancel button calls onCanceled while outside taps call onDismissRequest. The editor
    // passes the same cancel handling to both.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmedSend) {
                Text(text = stringResource(R.string.circle_chat_send_confirm))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onCanceled) {
                Text(text = stringResource(R.string.circle_chat_cancel_confirm))
            }
        },
        text = { Text(text = stringResource(R.string.circle_chat_send_image_confirm_message)) },
    )
}

@Composable
fun BelroTraUnreadFromHere(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 4dp + 28dp = 32dp of space before the left divider. A matching 32dp follows the right
        // divider, so the label stays centered.
        4.dp.plus(dividerGap).horizontalSpace()
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = stringResource(R.string.circle_chat_message_unread_from_here),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold,
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
        )
        4.dp.plus(dividerGap).horizontalSpace()
    }
}
