/*
 * Represents a calendar date as year, month and day numbers and turns them into threetenbp
 * LocalDate or ZonedDateTime through DateTimeResourceConverter for arithmetic and formatting. The
 * companion builds dates from epoch millis or the clock. The file-private dateOf and
 * dateFromEpochMillis turn a converted LocalDate back into a Date. Ordering compares year, then
 * month, then day, and the Time contract's isNow is answered by equality with Factory.empty.
 */
package com.mivalin.meldevel.domain.model.time

import app.date.DateFormat
import app.date.weekdayOf
import timeutil.TimeUtils
import app.util2.AppUtils
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import datetime.LocalDateResource
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@Parcelize
data class Date(
        val year: Int,
        val month: Int,
        val days: Int
) : Time, Comparable<Date> {

    val localDate = weekdayOf(year, month, days)

    companion object Factory {
        // Computed once, on first access, from AppUtils.now(), so it stays fixed afterwards,
        // unlike today(), which reads the clock on every call.
        val default by lazy { dateFromEpochMillis(AppUtils.now().timestamp.millis) }

        // The placeholder for "no date": a value no calendar date has.
        val empty = Date(0, 0, 0)

        /** Today's date from the system clock, read again on every call. */
        fun today(): Date = dateFromEpochMillis(System.currentTimeMillis())

        fun of(year: Int, month: Int, day: Int): Date = Date(year, month, day)

        fun fromEpochMillis(millis: Long): Date = dateFromEpochMillis(millis)
    }

    fun toTimestamp(): Long {
        return TimeUtils.of(year, month, days).millis
    }

    fun toLocalDate(): LocalDate {
        return DateTimeResourceConverter(LocalDateResource(year, month, days)).toLocalDate()
    }

    /**
     * Counts whole days from this date up to today, so a date three days ago returns 3 and a date
     * two days ahead returns -2.
     */
    fun daysFromToday(): Long {
        val date = toLocalDate()
        val currentTimeMillis = System.currentTimeMillis()
        return date.until(DateTimeResourceConverter(EpochMillis(currentTimeMillis)).toLocalDate(), ChronoUnit.DAYS)
    }

    fun isPastOrToday(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val today = DateTimeResourceConverter(EpochMillis(currentTimeMillis)).toLocalDate()
        return toLocalDate().compareTo(today) <= 0
    }

    /**
     * The year is moved through LocalDate.withYear, which alone would turn February 29 into
     * February 28 in a non-leap year; the else branch replaces that with March 1.
     */
    fun withYear(newYear: Int): Date {
        if (year == newYear) return this
        val current = toLocalDate()
        val newDate = current.withYear(newYear)
        // February 29 becomes March 1 when the target year is not a leap year
        return dateOf(if (newDate.isLeapYear || current.monthValue != 2 || current.dayOfMonth != 29) newDate.withMonth(current.monthValue).withDayOfMonth(current.dayOfMonth) else newDate.withMonth(3).withDayOfMonth(1))
    }

    override fun toZonedDateTime(): ZonedDateTime {
        return DateTimeResourceConverter(LocalDateResource(year, month, days)).toZonedDateTime()
    }

    /**
     * True only for the empty date (Date.empty), not for today's date.
     */
    override fun isNow(): Boolean {
        return this == empty
    }

    /**
     * Returns the difference of the first unequal field, so only the sign carries the order; for
     * example, month 5 against month 8 of the same year gives -3.
     */
    override fun compareTo(other: Date): Int {
        if (this.year != other.year) {
            return this.year - other.year
        }
        if (this.month != other.month) {
            return this.month - other.month
        }

        return if (this.days != other.days) {
            this.days - other.days
        } else {
            0
        }
    }

    /**
     * Delegates to Time.format with the pattern held in format.value, so a bad pattern or failed
     * conversion yields "".
     */
    fun formatAs(format: DateFormat): String {
        return format(format.value)
    }
}

/**
 * monthValue is 1 to 12, matching the month field the other conversions pass back to the
 * converter.
 */
private fun dateOf(localDate: LocalDate) = Date(localDate.year, localDate.monthValue, localDate.dayOfMonth)

private fun dateFromEpochMillis(millis: Long) = dateOf(DateTimeResourceConverter(EpochMillis(millis)).toLocalDate())

