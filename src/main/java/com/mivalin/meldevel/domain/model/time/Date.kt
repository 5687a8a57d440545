package com.mivalin.meldevel.domain.model.time

import app.check.Preconditions2
import app.compat.SharedHelpers
import app.date.DateFormat
import app.date.DateWeekday
import app.dateutil.DateUtils
import app.timeutil.TimeUtils
import app.util2.AppUtils
import datetime.Converter2
import datetime.EpochMillis
import datetime.LocalDateResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class Date(
        val year: Int,
        val month: Int,
        val days: Int
) : Time, Comparable<Date> {

    val localDate = DateWeekday.of(year, month, days)

    companion object Factory {
        // Taken from the clock on first access and then fixed, so later reads never advance it.
        val default by lazy { SharedHelpers.dateFromEpochMillis(AppUtils.now().timestamp.millis) }
    }

    fun toTimestamp(): Long {
        return TimeUtils.of(year, month, days).millis
    }

    fun toLocalDate(): op.f {
        return Converter2(LocalDateResource(year, month, days)).toLocalDate()
    }

    /**
     * Whole days between this date and today's date from the system clock.
     */
    fun daysFromToday(): Long {
        val date = toLocalDate()
        Preconditions2.verify()
        val currentTimeMillis = System.currentTimeMillis()
        return date.i(Converter2(EpochMillis(currentTimeMillis)).toLocalDate(), sp.b_2.DAYS)
    }

    /**
     * Compares against the system clock, so the result can change across midnight. Today itself
     * counts as true.
     */
    fun isPastOrToday(): Boolean {
        Preconditions2.verify()
        val currentTimeMillis = System.currentTimeMillis()
        val today = Converter2(EpochMillis(currentTimeMillis)).toLocalDate()
        return toLocalDate().C(today) <= 0
    }

    /**
     * Returns this same instance when the year is unchanged. Otherwise the month and day are
     * carried into the new year.
     */
    fun withYear(newYear: Int): Date {
        if (year == newYear) return this
        val current = toLocalDate()
        val newDate = current.g0(newYear)
        // February 29 becomes March 1 when the target year is not a leap year
        return SharedHelpers.dateFromEpochMillis(DateUtils.toEpochMillis(if (newDate.isLeapYear || current.K() != 2 || current.H() != 29) newDate.f0(current.K()).d0(current.H()) else newDate.f0(3).d0(1)))
    }

    override fun toZonedDateTime(): op.t {
        return Converter2(LocalDateResource(year, month, days)).toZonedDateTime()
    }

    /**
     * True only for a value equal to SharedHelpers.emptyDate(), not for today's date.
     */
    override fun isNow(): Boolean {
        return this == SharedHelpers.emptyDate()
    }

    /**
     * Orders by year, then month, then day. Only the sign of the result matters, since it is a raw
     * field difference.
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

    fun formatAs(format: DateFormat): String {
        return format(format.value)
    }
}
