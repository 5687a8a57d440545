package com.mivalin.meldevel.infra

import android.os.Parcelable
import com.amazon.device.ads.r
import dp.i
import kotlinx.parcelize.Parcelize
import op.f
import app.serial.converter.TimeFormatSerializer

/**
 * 時間のフォーマット
 */
internal class TimeFormat {

    /**
     * 日付
     */
    @i(with = TimeFormatSerializer::class)
    @Parcelize
    data class Date(val value: f) : r(), Parcelable
}
