/*
 * Renders the root message of a chat thread as one list row. The row holds the author's icon and
 * name, an optional modified date, a message card coloured by authorship and send state, and a
 * label when sending failed. A long press opens a bottom sheet whose one menu item depends on
 * whether the viewer wrote the message; DELETE goes to onDeleteMessage and anything else to
 * messageHandler. DateHeader draws a centred day badge, and BelroTraThreadRootHeader shows the
 * thread summary in the primary colour.
 */
package circle.compose.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.circle.model.BelroTra
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraThreadRoot as CircleChatThreadRoot
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMenuItem
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageMenuListItem
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOthersMenuItem
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOwnMenuItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.ChatMessageCallback
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.designsystem.MamariExtendedTheme
import app.datetime.DateFormats

import java.util.Date
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Shows each menu item as a clickable row in a modal sheet. Picking an item does not close the
 * sheet, so the caller must hide it in onClickedItem as well as in onDismissRequest. An empty list
 * gives an empty sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BelroTraThreadRootBottomSheet(
    modifier: Modifier = Modifier,
    list: List<BelroTraMenuItem>,
    onDismissRequest: () -> Unit,
    onClickedItem: (BelroTraMenuItem) -> Unit
) {
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismissRequest
    ) {
        list.forEach { menuItem ->
            BelroTraMessageMenuListItem(
                modifier = Modifier.clickable { onClickedItem(menuItem) },
                menuItem = menuItem,
            )
        }
    }
}


@Composable
fun DateHeader(modifier: Modifier, rawDate: TemporalAccessor) {
    // The pattern drops leading zeros from month and day, and E gives the short weekday name in
    // Japanese. rawDate must carry year, month, day and weekday fields, or format throws. It is
    // remembered per rawDate, so formatting runs again only when the date changes.
    val formatted = remember(rawDate) {
        DateTimeFormatter.ofPattern("yyyy/M/d(E)", Locale.JAPANESE).format(rawDate)
    }
    Box(modifier) {
        // The half-transparent inverse-surface container keeps the badge readable over any row
        // behind it.
        Badge(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp, 8.dp),
            containerColor = MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.5f),
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
        ) {
            Text(formatted)
        }
    }
}

@Composable
fun BelroTraThreadRootHeader(modifier: Modifier, chat: BelroTra, maxLines: Int = 1) {
    // Sets primary as the default content colour, so text inside BelroTraThreadDisplay that sets
    // no colour of its own comes out in primary.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.primary
    ) {
        BelroTraThreadDisplay(modifier = modifier, chat, maxLines)
    }
}

@Composable
fun BelroTraThreadRootListItem(
    modifier: Modifier,
    bubbleModifier: Modifier,
    thread: CircleChatThreadRoot,
    ownUserId: User.Id,
    sendState: MessageSendState?,
    showCreated: Boolean,
    isPinned: Boolean,
    isEdited: Boolean,
    maxLines: Int = 2,
    onClickThread: (CircleChatThreadRoot) -> Unit,
    isImageFiltered: Boolean,
    pinnedMessageHandler: ChatMessageCallback,
    onUnfilteredImage: (BelroTra) -> Unit,
    onDeleteMessage: (BelroTra) -> Unit,
    messageHandler: ChatMessageCallback,
) {
    val user = thread.message.author

    // Rebuilds a BelroTra from the thread's root message so belroTraMessageBody can render it, with
    // the thread info attached. It is rebuilt only when the thread changes.
    val chatMessage = remember(thread) {
        BelroTra(thread.message, emptyList(), thread.threadInfo)
    }

    // Cached per thread and ownUserId, so it is recomputed when either of them changes.
    val isSelf = remember(thread, ownUserId) { ownUserId.value == user.id }

    // Keyed by message id, so a row reused for a different message starts with the menu closed,
    // while content updates to the same message keep it open.
    val isMenuVisible = remember(thread.messageId) { mutableStateOf(false) }
    // A long press only opens the menu when sendState is null. Rows that are pending or failed
    // ignore it.
    val onLongClick: () -> Unit = {
        if (sendState == null) {
            isMenuVisible.value = true
        }
    }
    if (isMenuVisible.value) {
        BelroTraThreadRootBottomSheet(
            list = belroTraThreadRootMenuItems(isSelf),
            onDismissRequest = { isMenuVisible.value = false }
        ) { item ->
            isMenuVisible.value = false
            // Only DELETE is sent to onDeleteMessage. Any other item, such as the report item
            // shown for other users' messages, goes to messageHandler with the rebuilt message.
            if (item == BelroTraMessageOwnMenuItem.DELETE) {
                onDeleteMessage(chatMessage)
            } else {
                messageHandler(chatMessage)
            }
        }
    }

    // Dims the row to 0.8 alpha whenever isMessageSent reports the state as not sent. A tap opens
    // the thread, and a long press uses the same gate as the card.
    val clickModifier = modifier
        .alpha(if (!isMessageSent(sendState)) 0.8f else 1.0f)
        .combinedClickable(onLongClick = onLongClick, onClick = { onClickThread(thread) })

    Row(
        modifier = clickModifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Tapping the icon does nothing. Null image fields become empty strings.
        UserIcon(
            iconSize = 28.dp,
            icon = User.Icon(user.image.orEmpty(), user.imageUrl.orEmpty()),
            onClicked = {}
        )
        horizontalSpace(4.dp)
        // Weight 1 gives the column all the width left after the 28dp icon and the 4dp gap.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The name is weighted, so it shrinks and ellipsizes first and the date stays
                // whole.
                Text(
                    modifier = Modifier.weight(1f),
                    text = user.description.orEmpty(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
                if (showCreated) {
                    horizontalSpace(4.dp)
                    // Shows the modified time, not the creation time. It is remembered per
                    // message, so the date is formatted again only when the message object
                    // changes.
                    val dateText = remember(chatMessage.message) {
                        DateFormats.formatJapanese(Date(chatMessage.message.modified.millis))
                    }
                    Text(
                        text = dateText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            verticalSpace(4.dp)

            // Own messages with SEND_ERROR or DELETE_ERROR get the categoryAny container, and
            // other own messages get tertiary. Messages from other users always use the surface
            // colours, whatever their send state.
            val cardColors = if (isSelf) {
                if (sendState == MessageSendState.SEND_ERROR || sendState == MessageSendState.DELETE_ERROR) {
                    CardDefaults.cardColors(
                        containerColor = MamariExtendedTheme.colors.categoryAny,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                        contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    )
                }
            } else {
                CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface
                )
            }

            // Parent-message and link-dialog callbacks do nothing here. Tapping the thread info
            // opens the thread, like a row tap. Image taps go to pinnedMessageHandler, not
            // messageHandler.
            belroTraMessageBody(
                modifier = Modifier.fillMaxWidth(),
                imageModifier = bubbleModifier,
                message = chatMessage,
                // A root with no send state is a sent one (the body's image parts need a state).
                messageSendState = sendState ?: MessageSendState.DEFAULT,
                isImageFiltered = isImageFiltered,
                maxLines = maxLines,
                colors = cardColors,
                bubbleAlignment = Alignment.Start,
                onClickedParentMessage = { },
                onClickedThreadInfo = { onClickThread(thread) },
                onClickedLinkConfirmDialog = { _, _, _ -> },
                onClickedMessageImage = pinnedMessageHandler,
                onUnfilteredImage = onUnfilteredImage,
                onLongClicked = onLongClick
            )

            // Only a message whose sending failed gets the label.
            val parentText = if (sendState == MessageSendState.SEND_ERROR) stringResource(R.string.circle_chat_message_send_failed) else null
            // A DELETE_ERROR state changes the card colour but shows no label.
            if (parentText != null) {
                verticalSpace(4.dp)
                // End alignment inside the column puts the label at the right edge, under the
                // card.
                Text(
                    text = parentText,
                    modifier = Modifier.align(Alignment.End),
                    color = MamariExtendedTheme.colors.warning,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Returns exactly one item: DELETE for the viewer's own message, VIOLATION_REPORT for anyone
 * else's.
 */
@Composable
fun belroTraThreadRootMenuItems(isSelf: Boolean): List<BelroTraMenuItem> =
    if (isSelf) {
        listOf(BelroTraMessageOwnMenuItem.DELETE)
    } else {
        listOf(BelroTraMessageOthersMenuItem.VIOLATION_REPORT)
    }
