package app.circle.model

/** A thread of a circle with whether the user posted in it. */
data class ChatList(
    val threadId: String,
    val messageCount: Int,
    val isPosted: Boolean,
)
