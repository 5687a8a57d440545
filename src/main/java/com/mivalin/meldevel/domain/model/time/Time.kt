package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable

interface Time : Parcelable {

    fun toZonedDateTime(): org.threeten.bp.ZonedDateTime
    fun isNow(): Boolean

    /**
     * Returns an empty string instead of throwing when the pattern is rejected or the time cannot
     * be formatted.
     */
    fun format(format: String): String {
        val formatter = try {
            org.threeten.bp.format.DateTimeFormatter.ofPattern(format)
        } catch (e: IllegalArgumentException) {
            return ""
        }

        val zonedDateTime = toZonedDateTime()
        return try {
            formatter.format(zonedDateTime)
        } catch (e: org.threeten.bp.DateTimeException) {
            ""
        }
    }
}
