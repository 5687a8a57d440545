package app.util2

import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.time.Timestamp
import datetime.millisToDateTime

object AppUtils {
    /** The current time. */
    @JvmStatic
    fun now(): DateTime = millisToDateTime(System.currentTimeMillis())

    /** The placeholder for a time that is not known: its timestamp is Timestamp.default (-1). */
    @JvmStatic
    fun unknownDateTime(): DateTime = millisToDateTime(Timestamp.default.millis)
}
