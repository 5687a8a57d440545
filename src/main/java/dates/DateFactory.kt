/*
 * Makes LocalDates: today by the system clock, or from year, month 1–12 and day.
 */
package dates

import org.threeten.bp.LocalDate

object DateFactory {

    fun now(): LocalDate = LocalDate.now()

    fun of(year: Int, month: Int, dayOfMonth: Int): LocalDate = LocalDate.of(year, month, dayOfMonth)
}
