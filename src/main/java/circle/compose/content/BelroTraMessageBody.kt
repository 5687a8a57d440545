/*
 * Renders the body of a chat message bubble, picking a text, image or sensitive-image layout from
 * the message's content type. Text always goes into a shared card, and images do too when there is
 * a quoted parent message or thread info; that card stacks the parent message above the content
 * and the thread info below it. Images go through one thumbnail composable that shows a progress
 * indicator until the send state counts as sent, blurs a filtered image, and accepts clicks only
 * once sent. Sensitive images add a confirmation dialog that intercepts taps on a filtered image.
 * The only state held here is that dialog's visibility flag, remembered per message id.
 */
package circle.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace

import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadInfo
import app.circle.model.BelroTraParentMessageInfo as ParentMessage
import app.circle.model.ContentType as MessageType
import app.circle.model.contentType

/**
 * Entry point that dispatches on the message's content type and passes most parameters on
 * unchanged. When isLinkEnabled is not given, it defaults to whatever isMessageSent reports for
 * messageSendState. Callers only need a non-null send state for image content; text content never
 * reads it.
 */
@Composable
public fun belroTraMessageBody(
    modifier: Modifier,
    imageModifier: Modifier,
    message: BelroTra,
    messageSendState: MessageSendState?,
    isThreadSelected: Boolean = false,
    isSelected: Boolean = false,
    isImageFiltered: Boolean,
    isLinkEnabled: Boolean = isMessageSent(messageSendState),
    maxLines: Int = Int.MAX_VALUE,
    colors: CardColors,
    bubbleAlignment: Alignment.Horizontal,
    onClickedParentMessage: (ParentMessage) -> Unit,
    onClickedThreadInfo: (BelroTraThreadInfo) -> Unit,
    onClickedLinkConfirmDialog: (String, Int, Int) -> Unit,
    onClickedMessageImage: (BelroTra) -> Unit,
    onUnfilteredImage: (BelroTra) -> Unit,
    onLongClicked: () -> Unit,
) {
    // Covers every MessageType entry, so adding an entry to that enum makes this when fail to
    // compile until the new type is handled here.
    when (message.message.contentType()) {
        MessageType.TEXT -> belroTraMessageBodyText(
            modifier = modifier,
            message = message,
            isThreadSelected = isThreadSelected,
            isSelected = isSelected,
            isLinkEnabled = isLinkEnabled,
            maxLines = maxLines,
            colors = colors,
            bubbleAlignment = bubbleAlignment,
            onClickedParentMessage = onClickedParentMessage,
            onClickedThreadInfo = onClickedThreadInfo,
            onClickedLinkConfirmDialog = onClickedLinkConfirmDialog,
            onLongClicked = onLongClicked,
        )

        // The double-bang on messageSendState means an image message rendered with a null send
        // state throws NullPointerException during composition.
        MessageType.IMAGE -> belroTraMessageBodyImage(
            modifier = modifier,
            imageModifier = imageModifier,
            message = message,
            messageSendState = messageSendState!!,
            isThreadSelected = isThreadSelected,
            isSelected = isSelected,
            isImageFiltered = false,
            colors = colors,
            bubbleAlignment = bubbleAlignment,
            onClickedParentMessage = onClickedParentMessage,
            onClickedThreadInfo = onClickedThreadInfo,
            onClickedMessageImage = onClickedMessageImage,
            onLongClicked = onLongClicked,
        )

        // Same non-null requirement on the send state as the plain image branch; this branch also
        // forwards the caller's isImageFiltered and onUnfilteredImage to the sensitive-image
        // layout.
        MessageType.SENSITIVE_IMAGE -> belroTraMessageBodySensitiveImage(
            modifier = modifier,
            imageModifier = imageModifier,
            message = message,
            messageSendState = messageSendState!!,
            isThreadSelected = isThreadSelected,
            isSelected = isSelected,
            isImageFiltered = isImageFiltered,
            colors = colors,
            bubbleAlignment = bubbleAlignment,
            onClickedParentMessage = onClickedParentMessage,
            onClickedThreadInfo = onClickedThreadInfo,
            onClickedMessageImage = onClickedMessageImage,
            onUnfilteredImage = onUnfilteredImage,
            onLongClicked = onLongClicked,
        )

        // Unspecified content emits nothing, so the bubble takes no space at all for such a
        // message.
        MessageType.UNSPECIFIED -> Unit
    }
}

@Composable
public fun belroTraMessageBodyCard(
    modifier: Modifier,
    message: BelroTra,
    colors: CardColors,
    bubbleAlignment: Alignment.Horizontal,
    isThreadSelected: Boolean,
    isSelected: Boolean,
    onClickedParentMessage: (ParentMessage) -> Unit,
    onClickedThreadInfo: (BelroTraThreadInfo) -> Unit,
    onLongClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The corner on the side the bubble is aligned to is drawn sharper than the others
    val shape = RoundedCornerShape(
        topStart = if (bubbleAlignment == Alignment.Start) 2.dp else 12.dp,
        topEnd = if (bubbleAlignment == Alignment.End) 2.dp else 12.dp,
        bottomEnd = 12.dp,
        bottomStart = 12.dp,
    )
    // With Alignment.Start the shape is 2.dp top-start and 12.dp elsewhere; any alignment other
    // than Start or End, such as CenterHorizontally, rounds all four corners at 12.dp.
    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
    ) {
        // The empty onClick makes the whole bubble react only to long press. The parent-message
        // and thread rows below carry their own click handlers for taps.
        Column(
            modifier = Modifier.combinedClickable(
                onClick = {},
                onLongClick = onLongClicked,
            ),
        ) {
            // A quoted parent message, if present, is drawn first, above the content, and tapping
            // it reports that parent message.
            message.message.parentMessage?.let { parentMessage ->
                belroTraParentMessage(
                    modifier = Modifier
                        .clickable { onClickedParentMessage(parentMessage) }
                        .padding(8.dp),
                    parentMessage = parentMessage,
                )
            }
            // The caller's content sits between the optional parent row and the optional thread
            // row, so a bare message shows only its content.
            content()
            // Thread info, when present, is drawn last, and tapping it reports that thread.
            message.threadInfo?.let { thread ->
                belroTraThreadInfo(
                    modifier = Modifier
                        .clickable { onClickedThreadInfo(thread) }
                        .padding(8.dp),
                    thread = thread,
                    isThreadSelected = isThreadSelected,
                    isSelected = isSelected,
                )
            }
        }
    }
}

/**
 * Chooses between a plain Card, used when the message has neither thread info nor a parent
 * message, and the shared bubble card. The plain Card ignores bubbleAlignment and keeps the Card's
 * default shape. Both paths render the same thumbnail with the same arguments.
 */
@Composable
public fun belroTraMessageBodyImage(
    modifier: Modifier,
    imageModifier: Modifier,
    message: BelroTra,
    messageSendState: MessageSendState,
    isThreadSelected: Boolean,
    isSelected: Boolean,
    isImageFiltered: Boolean,
    colors: CardColors,
    bubbleAlignment: Alignment.Horizontal,
    onClickedParentMessage: (ParentMessage) -> Unit,
    onClickedThreadInfo: (BelroTraThreadInfo) -> Unit,
    onClickedMessageImage: (BelroTra) -> Unit,
    onLongClicked: () -> Unit,
) {
    if (message.threadInfo == null && message.message.parentMessage == null) {
        // Without a parent message or thread the image is shown in a plain card
        Card(
            modifier = modifier,
            colors = colors,
        ) {
            // In this branch no Column carries a long-press handler, so long press works only
            // through the thumbnail's own click modifier, which exists only after the message is
            // sent.
            belroTraMessageImageThumbnail(
                modifier = imageModifier,
                message = message,
                messageSendState = messageSendState,
                isImageFiltered = isImageFiltered,
                onClickedMessageImage = onClickedMessageImage,
                onLongClicked = onLongClicked,
            )
        }
    } else {
        // With a parent message or thread present, the image is wrapped like a text message,
        // gaining the aligned corner shape and the surrounding rows.
        belroTraMessageBodyCard(
            modifier = modifier,
            message = message,
            colors = colors,
            bubbleAlignment = bubbleAlignment,
            isThreadSelected = isThreadSelected,
            isSelected = isSelected,
            onClickedParentMessage = onClickedParentMessage,
            onClickedThreadInfo = onClickedThreadInfo,
            onLongClicked = onLongClicked,
        ) {
            belroTraMessageImageThumbnail(
                modifier = imageModifier,
                message = message,
                messageSendState = messageSendState,
                isImageFiltered = isImageFiltered,
                onClickedMessageImage = onClickedMessageImage,
                onLongClicked = onLongClicked,
            )
        }
    }
}

/**
 * Reuses the image layout but replaces its image-click handler. That lets a tap on a filtered
 * image open a confirmation dialog instead of the image.
 */
@Composable
public fun belroTraMessageBodySensitiveImage(
    modifier: Modifier,
    imageModifier: Modifier,
    message: BelroTra,
    messageSendState: MessageSendState,
    isThreadSelected: Boolean,
    isSelected: Boolean,
    isImageFiltered: Boolean,
    colors: CardColors,
    bubbleAlignment: Alignment.Horizontal,
    onClickedParentMessage: (ParentMessage) -> Unit,
    onClickedThreadInfo: (BelroTraThreadInfo) -> Unit,
    onClickedMessageImage: (BelroTra) -> Unit,
    onUnfilteredImage: (BelroTra) -> Unit,
    onLongClicked: () -> Unit,
) {
    // Keyed on messageId, so when this composable is reused for another message the dialog flag
    // starts again at false instead of carrying over.
    val showDialog = remember(message.messageId) { mutableStateOf(false) }
    belroTraMessageBodyImage(
        modifier = modifier,
        imageModifier = imageModifier,
        message = message,
        messageSendState = messageSendState,
        isThreadSelected = isThreadSelected,
        isSelected = isSelected,
        isImageFiltered = isImageFiltered,
        colors = colors,
        bubbleAlignment = bubbleAlignment,
        onClickedParentMessage = onClickedParentMessage,
        onClickedThreadInfo = onClickedThreadInfo,
        onClickedMessageImage = { clicked ->
            // A filtered image asks for confirmation before it is opened
            if (isImageFiltered) {
                // Only the dialog flag changes here; the caller's image-click callback is not
                // invoked for a filtered image.
                showDialog.value = true
            } else {
                // Unfiltered images behave exactly like the plain image layout and report the
                // clicked message straight away.
                onClickedMessageImage(clicked)
            }
        },
        onLongClicked = onLongClicked,
    )
    // The dialog is emitted after the bubble, outside the card, and appears only while the
    // remembered flag is true.
    if (showDialog.value) {
        // Confirming hides the dialog and then calls onUnfilteredImage with this message.
        // Cancelling or dismissing only hides it, so the image stays filtered.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialog.value = false
                        onUnfilteredImage(message)
                    },
                ) {
                    Text(text = stringResource(R.string.circle_chat_sensitive_image_dialog_show))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
            title = { Text(text = stringResource(R.string.circle_chat_sensitive_image_dialog_title)) },
            text = { Text(text = stringResource(R.string.circle_chat_sensitive_image_dialog_text)) },
        )
    }
}

/**
 * Text messages always use the shared bubble card, so they always get the aligned corner shape and
 * any parent or thread rows. The link handling, line limit and link confirmation are delegated to
 * BelroTraMessageLinkText.
 */
@Composable
public fun belroTraMessageBodyText(
    modifier: Modifier,
    message: BelroTra,
    isThreadSelected: Boolean,
    isSelected: Boolean,
    isLinkEnabled: Boolean,
    maxLines: Int,
    colors: CardColors,
    bubbleAlignment: Alignment.Horizontal,
    onClickedParentMessage: (ParentMessage) -> Unit,
    onClickedThreadInfo: (BelroTraThreadInfo) -> Unit,
    onClickedLinkConfirmDialog: (String, Int, Int) -> Unit,
    onLongClicked: () -> Unit,
) {
    belroTraMessageBodyCard(
        modifier = modifier,
        message = message,
        colors = colors,
        bubbleAlignment = bubbleAlignment,
        isThreadSelected = isThreadSelected,
        isSelected = isSelected,
        onClickedParentMessage = onClickedParentMessage,
        onClickedThreadInfo = onClickedThreadInfo,
        onLongClicked = onLongClicked,
    ) {
        BelroTraMessageLinkText(
            message = message,
            isLinkEnabled = isLinkEnabled,
            maxLines = maxLines,
            onClickedLinkConfirmDialog = onClickedLinkConfirmDialog,
        )
    }
}

/**
 * Draws the image with a centered overlay on top. Clicks, the blur and the overlay each depend on
 * the send state and the filter flag, as traced below.
 */
@Composable
public fun belroTraMessageImageThumbnail(
    modifier: Modifier,
    message: BelroTra,
    messageSendState: MessageSendState,
    isImageFiltered: Boolean,
    onClickedMessageImage: (BelroTra) -> Unit,
    onLongClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Only a message that has been sent reacts to clicks
        val clickModifier = if (isMessageSent(messageSendState)) {
            // This one modifier is applied to both the image and the warning icon, so tapping
            // either reaches the same handlers.
            Modifier.combinedClickable(
                onLongClick = onLongClicked,
                onClick = { onClickedMessageImage(message) },
            )
        } else {
            // While the message is unsent the plain Modifier adds no handler, so taps and long
            // presses on the image do nothing.
            Modifier
        }
        // In preview and inspection mode no image is loaded; a solid primary-color painter fills
        // the slot instead.
        if (LocalInspectionMode.current) {
            Image(
                painter = ColorPainter(MaterialTheme.colorScheme.primary),
                contentDescription = stringResource(R.string.content_description_image_user_upload_image),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The message content is passed to Coil as the image model. The 80.dp minimum height
            // keeps room for the image before it loads. The blur is applied only to a filtered
            // image, after the click modifier in the chain.
            AsyncImage(
                model = message.message.content,
                contentDescription = stringResource(R.string.content_description_image_user_upload_image),
                modifier = Modifier
                    .heightIn(min = 80.dp)
                    .then(clickModifier)
                    .then(if (isImageFiltered) Modifier.blur(24.dp) else Modifier),
                contentScale = ContentScale.Crop,
            )
        }
        // The overlay is composed with inverseOnSurface as LocalContentColor, which the warning
        // Icon uses as its tint.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.inverseOnSurface) {
            // Overlay cases: an unsent message shows a spinner whatever its filter flag is; a sent
            // and filtered one shows the warning icon; a sent and unfiltered one shows nothing.
            if (!isMessageSent(messageSendState)) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (isImageFiltered) {
                // The icon carries the click modifier so a tap on it reaches the same handler as
                // the image; for sensitive images that handler opens the confirmation dialog.
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .then(clickModifier),
                )
            }
        }
    }
}

/**
 * Holds no state of its own. The confirm button calls only onConfirm, so the caller must hide the
 * dialog itself after confirming, while cancel and outside dismissal both go to onDismissRequest.
 */
@Composable
public fun belroTraOpenLinkConfirmDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.circle_chat_open_link_confirm_dialog_open))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = { Text(text = stringResource(R.string.circle_chat_open_link_confirm_dialog_title)) },
        text = { Text(text = stringResource(R.string.circle_chat_open_link_confirm_dialog_text)) },
    )
}

/**
 * Compact one-row preview of a quoted message: either a deleted label, or the author's icon and
 * name above a single line of content.
 */
@Composable
public fun belroTraParentMessage(
    modifier: Modifier,
    parentMessage: ParentMessage,
) {
    Row(modifier = modifier) {
        val user = parentMessage.author
        // A null deletedType counts as 0; any non-zero value, such as 2, shows the deleted label
        // in place of the author and content.
        if ((parentMessage.deletedType ?: 0) != 0) {
            Text(
                text = stringResource(R.string.circle_chat_message_parent_deleted),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        } else {
            // Missing image fields fall back to empty strings, and the icon's own click does
            // nothing.
            UserIcon(
                iconSize = 20.dp,
                icon = User.Icon(user.image.orEmpty(), user.imageUrl.orEmpty()),
                onClicked = {},
            )
            horizontalSpace(4.dp)
            // The weight lets the column take the remaining row width, which gives the single-line
            // texts a bound to ellipsize against.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = user.name.orEmpty(),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                // contentType is read as an index into MessageType.entries; an index outside the
                // enum's range, such as -1, falls back to UNSPECIFIED instead of throwing.
                verticalSpace(4.dp)
                // Text shown for the parent message depends on its type
                val displayContent = when (MessageType.entries.getOrElse(parentMessage.contentType) { MessageType.UNSPECIFIED }) {
                    // Text content is trimmed so leading blank lines or spaces do not push the
                    // visible words out of the single line; null content becomes empty.
                    MessageType.TEXT -> parentMessage.content.orEmpty().trim()
                    // Both image kinds show the same generic label, so a sensitive image's content
                    // is never previewed here.
                    MessageType.IMAGE, MessageType.SENSITIVE_IMAGE ->
                        stringResource(R.string.circle_chat_message_parent_message_image)
                    // An unknown type shows the text of the R.string.empty resource.
                    MessageType.UNSPECIFIED -> stringResource(R.string.empty)
                }
                Text(
                    text = displayContent,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Provides the primary color as LocalContentColor while BelroTraThreadInfoContent is composed;
 * both selection flags are passed through unchanged.
 */
@Composable
public fun belroTraThreadInfo(
    modifier: Modifier,
    thread: BelroTraThreadInfo,
    isThreadSelected: Boolean,
    isSelected: Boolean,
) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
        BelroTraThreadInfoContent(
            thread = thread,
            modifier = modifier,
            isSelected = isSelected,
            isThreadSelected = isThreadSelected,
        )
    }
}
