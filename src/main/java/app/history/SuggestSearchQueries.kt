package app.history

/**
 * Stores search queries that are suggested to the user.
 */
data class SuggestSearchQueries(val value: List<SuggestSearchQuery>) {
    companion object {
        /**
         * EMPTY is a Lazy, so callers read it through .value.
         */
        val EMPTY = lazy { SuggestSearchQueries(emptyList()) }
    }
}
