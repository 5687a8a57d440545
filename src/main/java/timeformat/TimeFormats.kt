package timeformat

import com.mivalin.meldevel.infra.TimeFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import java.util.Date

/**
 * Conversions from the API's date values to java.util.Date, for the views that still take one.
 */
object TimeFormats {

    // The start of that day in the device's time zone
    @JvmStatic
    fun toDate(date: TimeFormat.Date): Date =
        DateTimeUtils.toDate(date.value.atStartOfDay(ZoneId.systemDefault()).toInstant())
}
