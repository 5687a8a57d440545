package app.chat.reaction

/**
 * Reaction のうち、絵文字の場合の実装です。
 *
 * 例: 😂
 *
 * @property value 絵文字そのものです。
 */
data class EmojiReactionValue(override val value: String) : Reaction {
    /**
     * Debug text shows only the emoji, under the label Emoji.
     */
    override fun toString(): String = "Emoji(value=$value)"
}
