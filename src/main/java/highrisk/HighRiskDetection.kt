package highrisk

/**
 * 危険検知を行う単語辞書
 */
data class HighRiskDetection(
    val words: List<String>,
    val imageUrl: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val buttonLink: String
) {
    /**
     * Returns every dictionary word that appears as a substring of text, in dictionary order;
     * duplicate words repeat.
     */
    fun filterWords(text: String): ArrayList<String> {
        return ArrayList<String>().apply {
            words.forEach { if (text.contains(it)) add(it) }
        }
    }

    companion object {
        /** Used when the config can't be read: no words, so nothing is detected. */
        @JvmField
        val lazyDefault = lazy { HighRiskDetection(emptyList(), "", "", "", "", "") }
    }
}
