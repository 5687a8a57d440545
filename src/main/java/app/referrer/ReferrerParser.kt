package app.referrer

import app.config.UtmSource

/**
 * Reads install-referrer values into their types.
 */
object ReferrerParser {
    /** An empty source maps to the shared [UtmSource.EMPTY], as the other UTM fields do. */
    @JvmStatic
    fun parseUtmSource(utmSource: String): UtmSource =
        if (utmSource.isEmpty()) UtmSource.EMPTY else UtmSource(utmSource)
}
