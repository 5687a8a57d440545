package app.config

/**
 * toSourceKind picks the first LandingSource whose id appears in value, or Other.
 */
data class UtmSource(val value: String) {
    companion object {
        val EMPTY = UtmSource("")
    }

    /** @return a value from [LandingSource] based on the [value]. */
    fun toSourceKind() = LandingSource.entries.find { value.contains(it.id) } ?: LandingSource.Other
}
