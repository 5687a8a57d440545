package timeutil

import com.mivalin.meldevel.domain.model.time.Timestamp
import datetime.DateTimeResourceConverter
import datetime.LocalDateResource
import java.util.Date

/**
 * Builds Timestamps from epoch milliseconds or from a calendar date.
 */
object TimeUtils {
    fun fromMillis(millis: Long): Timestamp = Timestamp(millis)

    fun fromEpochMillis(millis: Long): Timestamp = Timestamp(millis)

    /** Midnight of the given date in the clock's zone. */
    fun of(year: Int, month: Int, day: Int): Timestamp =
        Timestamp(DateTimeResourceConverter(LocalDateResource(year, month, day)).toEpochMillis())

    /** True once [date] is now or past (the rule of the app's other expiries, e.g. SponsoredVideos.isExpired). */
    fun isExpired(date: Date): Boolean = Date().time >= date.time
}
