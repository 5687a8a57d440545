package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** One row of circle_chat_messages. */
data class BelroTraEntity(
    val messageId: String?,
    val circleId: CircleId,
    val threadId: String?,
    val content: String?,
    val contentType: Int,
    val created: DateTime,
    val modified: DateTime,
    val deletedType: Int?,
    val parentMessage: BelroTraParentMessageInfo?,
    val author: BelroTraAuthor,
)
