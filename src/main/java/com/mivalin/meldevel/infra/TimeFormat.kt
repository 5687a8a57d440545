package com.mivalin.meldevel.infra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.serial.converter.TimeFormatSerializer

/**
 * 時間のフォーマット
 */
sealed class TimeFormat {

    /**
     * 日付
     */
    @Serializable(with = TimeFormatSerializer::class)
    @Parcelize
    data class Date(val value: LocalDate) : TimeFormat(), Parcelable

    /**
     * 日時 (ISOTimeFormatSerializer)
     */
    data class DateTime(val value: ZonedDateTime) : TimeFormat() {
        // The form ISOTimeFormatSerializer reads back: date, time and offset.
        fun formatISO(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").format(value)
    }
}
