/*
 * Turns a year, month and day into a Weekday by building a LocalDateResource, converting it to a
 * zoned date-time, and mapping that date's day of week.
 */
package app.date

import datetime.DateTimeResourceConverter
import datetime.LocalDateResource
import org.threeten.bp.DayOfWeek

fun weekdayOf(year: Int, month: Int, day: Int): Weekday {
    val zonedDateTime =
        try {
            LocalDateResource(year = year, month = month, day = day)
                .let { resource -> DateTimeResourceConverter(resource) }
                .toZonedDateTime()
        } catch (e: Exception) {
            return Weekday.Invalid
        }
    // The seven DayOfWeek constants are all covered, so the when needs no else branch.
    return when (zonedDateTime.dayOfWeek) {
        DayOfWeek.MONDAY -> Weekday.Monday
        DayOfWeek.TUESDAY -> Weekday.Tuesday
        DayOfWeek.WEDNESDAY -> Weekday.Wednesday
        DayOfWeek.THURSDAY -> Weekday.Thursday
        DayOfWeek.FRIDAY -> Weekday.Friday
        DayOfWeek.SATURDAY -> Weekday.Saturday
        DayOfWeek.SUNDAY -> Weekday.Sunday
    }
}
