/*
 * Builds the one-row preview of the message that a reply will answer: the author's small icon, a
 * column with the author's name and one ellipsized line summing up the content, and a close
 * button. Every piece is read from the BelroTra's inner message. The only action is the cancel
 * callback.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTra
import app.circle.model.ContentType
import app.circle.model.contentType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * The message being replied to, over the editor: its author's icon and name, one line of its text
 * (an image shows the image label) and a button that cancels the reply.
 */
@Composable
internal fun BelroTraReplyTargetContent(message: BelroTra, onClickedCancel: () -> Unit) {
    // Name, image and imageUrl all fall back to orEmpty, so missing author data gives blanks
    // instead of a crash.
    val author = message.message.author
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        8.dp.horizontalSpace()
        // The 20 dp icon ignores taps here, so the close button is the only part that reacts.
        UserIcon(
            iconSize = 20.dp,
            icon = User.Icon(author.image.orEmpty(), author.imageUrl.orEmpty()),
            onClicked = {},
        )
        // weight(1f) gives this column all the width left after the icon and the button, so the
        // button stays at the row's end however long the name is.
        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp).weight(1f)) {
            Text(
                text = author.name.orEmpty(),
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelSmall,
            )
            4.dp.verticalSpace()
            // This when has to cover every ContentType, so a new type must get a label here before
            // it compiles.
            Text(
                text = when (message.message.contentType()) {
                    ContentType.TEXT -> message.message.content.orEmpty()
                    // Sensitive or not, an image shows only the image label and never its content.
                    ContentType.IMAGE, ContentType.SENSITIVE_IMAGE -> stringResource(R.string.circle_chat_message_parent_message_image)
                    ContentType.UNSPECIFIED -> stringResource(R.string.empty)
                },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        IconButton(onClick = onClickedCancel) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.close))
        }
    }
}
