package app.circle.model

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
}
