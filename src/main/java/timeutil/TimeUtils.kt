package timeutil

import com.mivalin.meldevel.domain.model.time.Timestamp
import datetime.Converter2
import datetime.LocalDateResource

/**
 * Builds Timestamps from epoch milliseconds or from a calendar date.
 */
object TimeUtils {
    fun fromMillis(millis: Long): Timestamp = Timestamp(millis)

    fun fromEpochMillis(millis: Long): Timestamp = Timestamp(millis)

    /** Midnight of the given date in the clock's zone. */
    fun of(year: Int, month: Int, day: Int): Timestamp =
        Timestamp(Converter2(LocalDateResource(year, month, day)).toEpochMillis())
}
