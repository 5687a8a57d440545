/*
 * Turns a zoned date-time into epoch milliseconds; the zone does not change the instant.
 */
package time

import org.threeten.bp.ZonedDateTime

object DateUtils {
    @JvmStatic
    fun toEpochMillis(dateTime: ZonedDateTime): Long = dateTime.toInstant().toEpochMilli()
}
