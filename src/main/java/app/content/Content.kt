/*
 * Wraps one string as content, with a shared empty-string instance.
 */
package app.content

data class Content(val value: String) {
    companion object {
        val empty = Content("")
    }
}
