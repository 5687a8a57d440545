/*
 * Wraps a UTM medium string; EMPTY shares the empty-string instance.
 */
package app.config

data class UtmMedium(val value: String) {
    companion object {
        val EMPTY = UtmMedium("")
    }
}
