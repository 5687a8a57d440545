package circle.compose.content

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadInfo
import app.circle.model.ContentType
import app.circle.model.contentType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.ui.compose.LinkifyTextDefaults
import com.mivalin.meldevel.ui.compose.horizontalSpace

/** A message is sent unless it is still being sent or its sending failed; a stored message has no state. */
fun isMessageSent(messageSendState: MessageSendState?): Boolean =
    messageSendState != MessageSendState.SENDING && messageSendState != MessageSendState.SEND_ERROR

/**
 * A text message's body. Its web addresses are links while [isLinkEnabled]; a tap on one goes to
 * [onClickedLinkConfirmDialog] with the address, the circle id and the author id.
 */
@Composable
fun BelroTraMessageLinkText(
    message: BelroTra,
    isLinkEnabled: Boolean,
    maxLines: Int,
    onClickedLinkConfirmDialog: (String, Int, Int) -> Unit,
) {
    val text = message.message.content.orEmpty()
    val linkStyles = LinkifyTextDefaults.textLinkStyles()
    val annotated = remember(text, isLinkEnabled, linkStyles) {
        buildAnnotatedString {
            append(text)
            if (isLinkEnabled) {
                val matcher = Patterns.WEB_URL.matcher(text)
                while (matcher.find()) {
                    val url = matcher.group()
                    if (LinkifyTextDefaults.urlSchemes.any { url.startsWith(it, ignoreCase = true) }) {
                        addLink(
                            LinkAnnotation.Clickable(url, linkStyles) {
                                onClickedLinkConfirmDialog(url, message.message.circleId.value, message.message.author.id)
                            },
                            matcher.start(),
                            matcher.end(),
                        )
                    }
                }
            }
        }
    }
    Text(
        text = annotated,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The thread row under a thread's root message: the thread icon, its message count and, when it
 * has unread messages, their count as a badge. The selected thread's row is bold.
 */
@Composable
fun BelroTraThreadInfoContent(
    thread: BelroTraThreadInfo,
    modifier: Modifier,
    isSelected: Boolean,
    isThreadSelected: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_circle_thread_outlined),
            contentDescription = null,
        )
        horizontalSpace(4.dp)
        Text(
            text = stringResource(R.string.circle_chat_thread_message_count, thread.messageCount),
            fontWeight = if (isSelected || isThreadSelected) FontWeight.Bold else null,
            style = MaterialTheme.typography.labelMedium,
        )
        if (thread.unreadCount > 0) {
            horizontalSpace(8.dp)
            Badge(containerColor = MaterialTheme.colorScheme.primary) {
                Text(text = thread.unreadCount.toString())
            }
        }
    }
}

/**
 * A thread's root message in one block: its author's name over the message text (an image shows
 * the image label), cut to [maxLines].
 */
@Composable
fun BelroTraThreadDisplay(modifier: Modifier, chat: BelroTra, maxLines: Int) {
    Column(modifier = modifier) {
        Text(
            text = chat.message.author.name.orEmpty(),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = when (chat.message.contentType()) {
                ContentType.IMAGE, ContentType.SENSITIVE_IMAGE -> stringResource(R.string.circle_chat_message_parent_message_image)
                else -> chat.message.content.orEmpty().trim()
            },
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
