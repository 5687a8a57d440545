/*
 * Builds the pieces of one circle entry in a list, and each piece reads fields from the same
 * CircleListItem and emits Material 3 UI for them. None of them holds state or calls another, so
 * the caller decides which ones to combine and in what layout. Some pieces, such as the member
 * count, emit several sibling nodes and rely on the caller's container to arrange them.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.circle.compose.CircleIcon
import app.circle.model.CircleListItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.CommonBadgeContent
import com.mivalin.meldevel.ui.compose.CommonHorizontalSpace

@Composable
internal fun CircleJoinedListItemIcon(circle: CircleListItem) {
    // A fixed 40dp image is clipped to a circle with no padding and no badge, unlike
    // CircleListItemIcon.
    CircleIcon(
        Modifier
            .size(40.dp)
            .clip(CircleShape),
        circle.image,
    )
}

@Composable
internal fun CircleJoinedListItemUnreadReplyCount(circle: CircleListItem) {
    // The replyUnreadCount value goes into the string resource unconditionally, so this composable
    // also renders a count of zero.
    Text(
        text = stringResource(
            R.string.circle_top_joined_circle_unread_reply_count,
            circle.replyUnreadCount,
        ),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
internal fun CircleJoinedListItemMemberCount(circle: CircleListItem) {
    // The Icon and the Text are emitted with no wrapping Row, so their placement depends on the
    // caller's container. The circle's name goes into the icon's content description.
    Icon(
        modifier = Modifier.size(12.dp),
        imageVector = Icons.Outlined.Person,
        contentDescription = stringResource(
            R.string.content_description_circle_joined_member_count,
            circle.name,
        ),
    )
    Text(
        text = stringResource(
            R.string.circle_top_joined_circle_member_count,
            circle.memberCount,
        ),
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
internal fun CircleListItemDescription(circle: CircleListItem) {
    // A long description is cut after two lines with an ellipsis. The top and bottom padding set
    // its distance from the headline and from what follows.
    Text(
        text = circle.description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
internal fun CircleListItemHeadline(circle: CircleListItem) {
    // The row keeps at least 20dp of height even when it holds only the name. Items are centred
    // vertically, so the taller NEW! card and the name share a centre line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .heightIn(min = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is limited to one line and ends in an ellipsis when it is too long.
        Text(
            text = circle.name,
            // フォントサイズと行の高さ
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Marks circles created within the last seven days
        if (op.f.Q(ml.d.l()).V(-7L).D(circle.created.d()) < 0) {
            // The spacer sits inside the same branch as the label, so no trailing gap follows the
            // name when the label is absent.
            CommonHorizontalSpace(4.dp)
            // The card uses the primary container colour pair, so the label's text contrasts with
            // its background.
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                ),
            ) {
                Text(
                    text = "NEW!",
                    modifier = Modifier.padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
internal fun CircleListItemIcon(circle: CircleListItem) {
    // The Box fixes the slot at 40dp, and the 2dp padding leaves a 36dp round image. Any badge is
    // drawn later in the same Box, so it overlaps the image's bottom-end corner.
    Box(modifier = Modifier.size(40.dp)) {
        CircleIcon(
            Modifier
                .fillMaxSize()
                .padding(2.dp)
                .clip(CircleShape),
            circle.image,
        )
        // The badge appears only when showsBadge is true. CircleBadge content is placed inside an
        // 18dp primary-coloured circle.
        if (circle.showsBadge) {
            Surface(
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .align(Alignment.BottomEnd),
                color = MaterialTheme.colorScheme.primary,
            ) {
                CommonBadgeContent {
                    CircleBadge(circle)
                }
            }
        }
    }
}
