/*
 * Wraps epoch milliseconds as a Time and converts through the shared converter; -1 is both the
 * default and the value isNow reports as the placeholder.
 */
package com.mivalin.meldevel.domain.model.time

import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class Timestamp(val millis: Long) : Time {
	/**
	 * Integer division truncates toward zero, so 1999 ms gives 1 and the default -1 gives 0.
	 */
	val seconds = millis / 1000

	companion object {
		val default by lazy { Timestamp(-1L) }
	}

	override fun toZonedDateTime(): ZonedDateTime {
		return DateTimeResourceConverter(EpochMillis(millis)).toZonedDateTime()
	}

	override fun isNow(): Boolean {
		return millis == -1L
	}

}
