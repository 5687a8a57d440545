/*
 * Models an elapsed span as one of three unit-tagged cases, each carrying a count and both
 * endpoints, plus an Invalid singleton. toDisplayString renders the count followed by a unit
 * suffix.
 */
package com.mivalin.meldevel.domain.model.time

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Period : Parcelable {

    abstract val value: Long

    abstract fun toDisplayString(): String

    /**
     * start and end are typed as Time, which extends Parcelable, so Parcelize can write any
     * implementation of it.
     */
    @Parcelize
    data class Minutes(
            override val value: Long,
            val start: Time,
            val end: Time
    ) : Period() {
        override fun toDisplayString(): String {
            return "${value}分前"
        }
    }

    @Parcelize
    data class Hours(
            override val value: Long,
            val start: Time,
            val end: Time
    ) : Period() {

        override fun toDisplayString(): String {
            return "${value}時間前"
        }
    }

    @Parcelize
    data class Days(
            override val value: Long,
            val start: Time,
            val end: Time
    ) : Period() {
        override fun toDisplayString(): String {
            return "${value}日前"
        }
    }

    /**
     * Returned by PeriodFactory when an endpoint reports isNow; the -1 value and the empty label
     * mark it.
     */
    @Parcelize
    data object Invalid : Period() {
        override val value: Long = -1L

        override fun toDisplayString(): String {
            return ""
        }
    }

}
