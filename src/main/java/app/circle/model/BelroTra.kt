package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** A chat message with its reactions and, for a thread root, its thread info. */
data class BelroTra(
    val message: BelroTraEntity,
    val reactions: List<BelroTraReaction>,
    val threadInfo: BelroTraThreadInfo?,
) {
    val messageId: String get() = message.messageId.orEmpty()

    /** The thread a reply belongs to; null or empty for a message outside any thread. */
    val replyThreadId: String? get() = message.threadId

    /** A deleted message has a deletedType other than 0 (the server's default). */
    val isDeleted: Boolean get() = (message.deletedType ?: 0) != 0

    /** A message being sent: no id, reactions or thread info yet. */
    constructor(
        circleId: CircleId, threadId: String?, content: String?, parentMessageInfo: BelroTraParentMessageInfo?,
        user: BelroTraAuthor, contentType: Int, createdAt: DateTime, updatedAt: DateTime,
    ) : this(BelroTraEntity(null, circleId, threadId, content, contentType, createdAt, updatedAt, null, parentMessageInfo, user), emptyList(), null)

    val circleId: CircleId get() = message.circleId
    val threadId: String? get() = message.threadId
    val content: String get() = message.content.orEmpty()
    val contentType: Int get() = message.contentType
    val deletedType: Int? get() = message.deletedType
    val user: BelroTraAuthor get() = message.author
    val parentMessageInfo: BelroTraParentMessageInfo? get() = message.parentMessage
}
