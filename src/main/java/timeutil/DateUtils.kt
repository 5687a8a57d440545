package timeutil

import java.util.Date
import java.util.concurrent.TimeUnit

/** Day arithmetic for UserEditActivity's birthday checks. */
object DateUtils {
    /** Whole days from [date] to now: 0 or more once the date has come, negative while it is ahead. */
    fun elapsedDays(date: Date): Long =
        Math.floorDiv(System.currentTimeMillis() - date.time, TimeUnit.DAYS.toMillis(1))
}
