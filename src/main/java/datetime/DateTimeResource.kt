package datetime

import org.threeten.bp.Clock

/**
 * A point in time in one of the forms the app reads or stores; DateTimeResourceConverter turns each into
 * threetenbp values in the zone of [clock].
 */
sealed class DateTimeResource {
    companion object {
        fun clock(): Clock = Clock.systemDefaultZone()
    }
}

data class LocalDateResource(
    val year: Int,
    val month: Int,
    val day: Int,
) : DateTimeResource()

/** A calendar date read as 9:00 of that day. */
data class LocalDateNineAmResource(
    val year: Int,
    val month: Int,
    val day: Int,
) : DateTimeResource()

data class EpochMillis(
    val millis: Long,
) : DateTimeResource()
