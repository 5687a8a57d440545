package app.model2

/**
 * The ID token of the Google account picked for an account transfer; EMPTY when Google gave none.
 */
data class GoogleAccountIdToken(val value: String) {
    companion object {
        val EMPTY = GoogleAccountIdToken("")
    }
}
