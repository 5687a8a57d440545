/*
 * Holds a date and time of day as separate fields plus a Timestamp. Every conversion, and with it
 * the day and past checks, reads only timestamp.millis, so the fields must agree with it.
 * AppUtils.unknownDateTime() is both the default and the value isNow compares against, and
 * data-class equality compares all seven fields.
 */
package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable
import app.date.DateFormat
import app.date.weekdayOf
import app.util2.AppUtils
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@Parcelize
data class DateTime(
        val year: Int,
        val month: Int,
        val days: Int,
        val hour: Int,
        val minute: Int,
        val second: Int,
        val timestamp: Timestamp
) : Parcelable, Time {

    val millis = timestamp.millis
    private val localDate = weekdayOf(year, month, days)

    companion object {
        val default by lazy { AppUtils.unknownDateTime() }
    }

    /**
     * Returns a LocalDate, dropping the time of day.
     */
    fun toLocalDateTime(): LocalDate {
        return DateTimeResourceConverter(EpochMillis(timestamp.millis)).toLocalDate()
    }

    /**
     * Whole days from this instant to AppUtils.now(); the result is positive when this lies in the
     * past.
     */
    fun daysFromNow(): Long {
        return toZonedDateTime().until(AppUtils.now().toZonedDateTime(), ChronoUnit.DAYS)
    }

    fun isNotNow(): Boolean {
        return !isNow()
    }

    fun isPastOrNow(): Boolean {
        return toZonedDateTime().compareTo(AppUtils.now().toZonedDateTime()) <= 0
    }

    override fun toZonedDateTime(): ZonedDateTime {
        return DateTimeResourceConverter(EpochMillis(timestamp.millis)).toZonedDateTime()
    }

    override fun isNow(): Boolean {
        return this == AppUtils.unknownDateTime()
    }

    fun formatAs(format: DateFormat): String {
        return format(format.value)
    }
}
