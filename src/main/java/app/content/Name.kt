/*
 * Wraps one string as a name, compared by value as data.
 */
package app.content

data class Name(val value: String)
