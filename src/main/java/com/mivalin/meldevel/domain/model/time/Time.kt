package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable

interface Time : Parcelable {

    fun toZonedDateTime(): op.t
    fun isNow(): Boolean

    /**
     * Returns an empty string instead of throwing when the pattern is rejected or the time cannot
     * be formatted.
     */
    fun format(format: String): String {
        val formatter = try {
            qp.b_2.b(format)
        } catch (e: IllegalArgumentException) {
            return ""
        }

        val zonedDateTime = toZonedDateTime()
        return try {
            formatter.a(zonedDateTime)
        } catch (e: op.b_2) {
            ""
        }
    }
}
