/*
 * Declares the two read-only strings, type and title, that every implementer must expose.
 */
package app.items

interface TypedItem {
    val type: String
    val title: String
}
