package app.chat.model

/**
 * The kind of a BelroTraReaction. UNSPECIFIED is what the server may send for a kind that this
 * version does not know.
 */
enum class ReactionType {
    EMOJI,
    MAMARI_ORIGINAL,
    UNSPECIFIED,
}
