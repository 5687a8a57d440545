package app.circle.model

/** The message a chat message replies to, flattened into the parent_message_* columns. */
data class BelroTraParentMessageInfo(
    val messageId: String?,
    val contentType: Int,
    val content: String?,
    val deletedType: Int?,
    val author: BelroTraAuthor,
)
