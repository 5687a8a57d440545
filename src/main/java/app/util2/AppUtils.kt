package app.util2

import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.time.Timestamp
import datetime.Converter2
import datetime.EpochMillis

/**
 * Shared helpers for the domain's date-time values and texts.
 */
object AppUtils {

    /** The current moment from the system clock. */
    fun now(): DateTime = dateTimeOf(System.currentTimeMillis())

    /**
     * The placeholder for "no date-time": built on Timestamp.default, so Timestamp.isNow() and
     * DateTime.isNow() both hold for it.
     */
    fun unknownDateTime(): DateTime = dateTimeOf(Timestamp.default.millis)

    /** Removes every "\n"; a "\r" from "\r\n" stays. */
    fun removeNewlines(string: String): String = string.replace("\n", "")

    private fun dateTimeOf(millis: Long): DateTime {
        val zoned = Converter2(EpochMillis(millis)).toZonedDateTime()
        return DateTime(
            zoned.year,
            zoned.monthValue,
            zoned.dayOfMonth,
            zoned.hour,
            zoned.minute,
            zoned.second,
            Timestamp(millis),
        )
    }
}
