package app.chat.reaction

/**
 * Reaction のうち、公式オリジナル画像の場合の実装です。
 *
 * value は `.png` で終わらない場合に `.png` を付けたファイル名となります。
 *
 * @property code リアクション画像を表すコード値です。
 */
data class MamariOriginalReactionValue(val code: String) : Reaction {
    /**
     * Strips, then re-adds the suffix, so "smile" and "smile.png" both give "smile.png".
     */
    override val value: String get() = code.removeSuffix(".png") + ".png"

    /**
     * Shows the raw code, not the suffixed value.
     */
    override fun toString(): String = "MamariOriginal(code=$code)"
}
