package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** One row of circle_chat_reactions: a reaction on a message and the users who gave it. */
data class BelroTraReaction(
    val reactionId: Long,
    val messageId: String?,
    val value: String?,
    val type: Int,
    val count: Int,
    val created: DateTime,
    val userIds: List<Int>,
)
