/*
 * Common contract for the time types: each converts to a ZonedDateTime and flags its placeholder
 * through isNow. format builds its text on top of that conversion.
 */
package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

interface Time : Parcelable {

    fun toZonedDateTime(): ZonedDateTime
    fun isNow(): Boolean

    /**
     * Returns an empty string both when the pattern is rejected and when the value lacks a field
     * the pattern asks for.
     */
    fun format(format: String): String {
        val formatter = try {
            DateTimeFormatter.ofPattern(format)
        } catch (e: IllegalArgumentException) {
            return ""
        }

        val zonedDateTime = toZonedDateTime()
        return try {
            formatter.format(zonedDateTime)
        } catch (e: DateTimeException) {
            ""
        }
    }
}
