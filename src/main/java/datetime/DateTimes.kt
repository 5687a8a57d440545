package datetime

import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.time.Timestamp

/** The app's DateTime for an instant, with its fields in the zone of DateTimeResource.clock(). */
fun millisToDateTime(millis: Long): DateTime {
    val zoned = DateTimeResourceConverter(EpochMillis(millis)).toZonedDateTime()
    return DateTime(
        year = zoned.year,
        month = zoned.monthValue,
        days = zoned.dayOfMonth,
        hour = zoned.hour,
        minute = zoned.minute,
        second = zoned.second,
        timestamp = Timestamp(millis),
    )
}

/** The app's DateTime for a date-time read from an API record. */
fun model.datetime.DateTime.toDateTimeFromRecord(): DateTime =
    millisToDateTime(value.toInstant().toEpochMilli())

/** The current time as the app's DateTime. */
fun DateTime.Companion.now(): DateTime = app.util2.AppUtils.now()
