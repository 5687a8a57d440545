package app.config

/**
 * Deep link given by the install referrer.
 */
data class DeepLink(val value: String) {
    companion object {
        /**
         * One shared instance for an empty link; equality still compares values.
         */
        val EMPTY = DeepLink("")
    }
}
