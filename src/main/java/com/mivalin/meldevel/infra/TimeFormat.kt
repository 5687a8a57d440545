package com.mivalin.meldevel.infra

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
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
}
