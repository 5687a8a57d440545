package com.mivalin.meldevel.infra.local.database

import com.mivalin.meldevel.domain.model.time.DateTime
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import datetime.millisToDateTime

/**
 * The Room type converters of AppDatabase: dates are stored as epoch millis. (R8 had merged these
 * into app.util4.AppHelpers, whose other members are vendor SDK code that is not built.)
 */
object DateTimeConverters {
    @JvmStatic
    fun fromDateTime(dateTime: DateTime?): Long? = dateTime?.millis

    @JvmStatic
    fun toDateTime(millis: Long?): DateTime? = millis?.let(::millisToDateTime)

    /** For the columns that hold an API-record date-time (model.datetime.DateTime). */
    @JvmStatic
    fun toCalendarTime(millis: Long?): model.datetime.DateTime? =
        millis?.let { model.datetime.DateTime(DateTimeResourceConverter(EpochMillis(it)).toZonedDateTime()) }
}
