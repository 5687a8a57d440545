/*
 * Turns a DateTimeResource into a LocalDate, epoch milliseconds or ZonedDateTime by matching on
 * its four subtypes. Date-only subtypes are anchored at midnight or 09:00 in the zone of
 * DateTimeResource.clock(), and epoch values are placed in that same zone. Formatted strings are
 * parsed with their own pattern. Each when has no else branch, so a new subtype needs a branch in
 * all three methods.
 */
package datetime

import time.DateUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

data class DateTimeResourceConverter(val resource: DateTimeResource) {

    /**
     * The nine-am variant gives the same date as the plain one; parsing throws when source does
     * not match format.
     */
    fun toLocalDate(): LocalDate {
        val current = resource
        return when (current) {
            is LocalDateResource -> LocalDate.of(current.year, current.month, current.day)
            is LocalDateNineAmResource -> LocalDate.of(current.year, current.month, current.day)
            is EpochMillis -> Instant.ofEpochMilli(current.millis).atZone(DateTimeResource.clock().zone).toLocalDate()
            is FormattedString -> LocalDate.parse(current.source, DateTimeFormatter.ofPattern(current.format))
        }
    }

    /**
     * Example: millis 1500 returns 1500, since placing an instant in a zone does not move it. The
     * date subtypes depend on the clock zone, so the same date gives different millis in different
     * zones.
     */
    fun toEpochMillis(): Long {
        val converter = resource
        return when (converter) {
            is LocalDateResource -> {
                val zone = DateTimeResource.clock().zone
                ZonedDateTime.of(
                    LocalDateTime.of(
                        LocalDate.of(converter.year, converter.month, converter.day),
                        LocalTime.of(0, 0, 0, 0),
                    ),
                    zone,
                ).toInstant().toEpochMilli()
            }
            is LocalDateNineAmResource -> {
                val zone = DateTimeResource.clock().zone
                ZonedDateTime.of(
                    LocalDateTime.of(
                        LocalDate.of(converter.year, converter.month, converter.day),
                        LocalTime.of(9, 0, 0, 0),
                    ),
                    zone,
                ).toInstant().toEpochMilli()
            }
            is EpochMillis -> Instant.ofEpochMilli(converter.millis).atZone(DateTimeResource.clock().zone).toInstant().toEpochMilli()
            is FormattedString -> DateUtils.toEpochMillis(
                ZonedDateTime.parse(converter.source, DateTimeFormatter.ofPattern(converter.format)),
            )
        }
    }

    /**
     * For FormattedString, ZonedDateTime.parse needs the pattern to yield a zone or offset,
     * otherwise it throws; a local time falling in a daylight-saving gap is shifted forward by
     * ZonedDateTime.of.
     */
    fun toZonedDateTime(): ZonedDateTime {
        val current = resource
        return when (current) {
            is LocalDateResource -> {
                val zone = DateTimeResource.clock().zone
                ZonedDateTime.of(
                    LocalDateTime.of(
                        LocalDate.of(current.year, current.month, current.day),
                        LocalTime.of(0, 0, 0, 0),
                    ),
                    zone,
                )
            }
            is LocalDateNineAmResource -> {
                val zone = DateTimeResource.clock().zone
                ZonedDateTime.of(
                    LocalDateTime.of(
                        LocalDate.of(current.year, current.month, current.day),
                        LocalTime.of(9, 0, 0, 0),
                    ),
                    zone,
                )
            }
            is EpochMillis -> Instant.ofEpochMilli(current.millis).atZone(DateTimeResource.clock().zone)
            is FormattedString -> ZonedDateTime.parse(current.source, DateTimeFormatter.ofPattern(current.format))
        }
    }
}
