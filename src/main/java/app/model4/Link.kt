/*
 * Wraps one link string so links compare by value.
 */
package app.model4

data class Link(
    val value: String,
)
