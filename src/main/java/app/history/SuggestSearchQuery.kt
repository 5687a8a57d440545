package app.history

/**
 * Holds a suggested search string.
 */
data class SuggestSearchQuery(val value: String) {
    companion object {
        /**
         * Lazy holder for an empty suggestion, so callers read it through .value.
         */
        val lazyInstance = lazy { SuggestSearchQuery("") }
    }
}
