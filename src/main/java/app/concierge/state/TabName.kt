/*
 * Wraps a tab's name string, with EMPTY as the blank default.
 */
package app.concierge.state

data class TabName(val value: String) {
    companion object {
        val EMPTY = TabName("")
    }
}
