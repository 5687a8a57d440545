package app.chat.model

/**
 * A reaction as the chat screen draws it: value is the emoji itself or the original image's code,
 * and reactionType tells which of the two it is.
 */
data class BelroTraReaction(
    val value: String,
    val reactionType: ReactionType,
)
