/*
 * Holds a date-time text and the DateTimeFormatter pattern used to parse it.
 */
package datetime

data class FormattedString(
    val source: String,
    val format: String,
) : DateTimeResource()
