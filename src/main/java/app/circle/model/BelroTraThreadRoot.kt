package app.circle.model

/**
 * A thread's root message with the thread's info (the circle_chat_thread_root view); the info is null
 * when the thread has none stored.
 */
data class BelroTraThreadRoot(
    val message: BelroTraEntity,
    val threadInfo: BelroTraThreadInfo?,
) : ChatListItem {
    val circleId: CircleId get() = message.circleId

    val messageId: String get() = message.messageId.orEmpty()

    override fun key(): Any = messageId
}
