package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable
import app.date.DateFormat
import app.date.DateWeekday
import app.util2.AppUtils
import datetime.Converter2
import datetime.EpochMillis
import kotlinx.parcelize.Parcelize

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
    private val localDate = DateWeekday.of(year, month, days)

    companion object {
        // Placeholder that isNow() recognises.
        val default by lazy { AppUtils.unknownDateTime() }
    }

    fun toLocalDateTime(): op.f {
        return Converter2(EpochMillis(timestamp.millis)).toLocalDate()
    }

    /**
     * Uses only timestamp. The year, month and day fields play no part here or in isPastOrNow.
     */
    fun daysFromNow(): Long {
        return toZonedDateTime().i(AppUtils.now().toZonedDateTime(), sp.b_2.DAYS)
    }

    fun isNotNow(): Boolean {
        return !isNow()
    }

    fun isPastOrNow(): Boolean {
        return toZonedDateTime().C(AppUtils.now().toZonedDateTime()) <= 0
    }

    override fun toZonedDateTime(): op.t {
        return Converter2(EpochMillis(timestamp.millis)).toZonedDateTime()
    }

    /**
     * Data class equality, so every field must match unknownDateTime(), including timestamp.
     */
    override fun isNow(): Boolean {
        return this == AppUtils.unknownDateTime()
    }

    fun formatAs(format: DateFormat): String {
        return format(format.value)
    }
}
