package app.chat.reaction

/**
 * A reaction that can be put on a chat message: an emoji (EmojiReactionValue) or an original
 * image (MamariOriginalReactionValue). value is what is sent and shown.
 */
sealed interface Reaction {
    val value: String

    companion object {
        /**
         * The reactions offered for picking: one original image per ReactionType, then the emoji.
         * Reading it initialises ReactionCatalog, which builds the list.
         */
        @Suppress("UNCHECKED_CAST")
        val reactions: List<Reaction>
            get() = ReactionCatalog.reactions as List<Reaction>
    }
}
