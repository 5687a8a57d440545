/*
 * Wraps a title string as its own type for setting items.
 */
package user.settings

data class Title(
    val value: String
)
