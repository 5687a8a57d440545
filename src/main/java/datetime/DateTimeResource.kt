package datetime

import org.threeten.bp.Clock

/**
 * A date or an instant in one of the forms that Converter2 turns into threeten values.
 */
sealed class DateTimeResource {
    companion object {
        /** The clock whose zone every conversion uses: the device's default zone. */
        fun clock(): Clock = Clock.systemDefaultZone()
    }
}

/** An instant as milliseconds since the epoch. */
data class EpochMillis(val millis: Long) : DateTimeResource()

/** A calendar date, read as midnight. */
data class LocalDateResource(val year: Int, val month: Int, val day: Int) : DateTimeResource()

/** A calendar date, read as 9:00. */
data class LocalDateNineAmResource(val year: Int, val month: Int, val day: Int) : DateTimeResource()
