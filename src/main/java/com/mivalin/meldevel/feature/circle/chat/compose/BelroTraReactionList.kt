package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.chat.reaction.EmojiReactionValue
import app.chat.reaction.Reaction
import app.chat.reaction.ReactionValueContent
import app.circle.model.BelroTraReaction

/**
 * The reactions offered in a message's menu, in rows of at most [contentNoOfLines] lines; the one
 * the user already put on the message ([selectedReaction]) is highlighted. A tap reports the
 * reaction.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BelroTraReactionList(
    messageId: String,
    reactions: List<Reaction>,
    selectedReaction: BelroTraReaction?,
    contentNoOfLines: Int,
    onClickedReaction: (reaction: Reaction) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        maxLines = contentNoOfLines,
    ) {
        reactions.forEach { reaction ->
            val isSelected = selectedReaction?.messageId == messageId && selectedReaction.value == reaction.value
            ReactionValueContent(
                modifier = Modifier
                    .padding(4.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                    .clickable { onClickedReaction(reaction) }
                    .padding(6.dp),
                reactionValue = reaction,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/**
 * One of a message's recent reactions in its menu: the reaction (an original image when the
 * catalog has its value, else the emoji), highlighted when it is the user's own; a tap reports it.
 */
@Composable
internal fun BelroTraReactionItem(
    reaction: BelroTraReaction,
    isSelected: Boolean,
    messageId: String,
    onClick: (BelroTraReaction) -> Unit,
) {
    val value = reaction.value.orEmpty()
    ReactionValueContent(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
            .clickable { onClick(reaction) }
            .padding(6.dp),
        reactionValue = Reaction.reactions.firstOrNull { it.value == value } ?: EmojiReactionValue(value),
        style = MaterialTheme.typography.titleLarge,
    )
}
