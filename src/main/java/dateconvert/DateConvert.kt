package dateconvert

import com.mivalin.meldevel.infra.TimeFormat
import model.datetime.DateTime
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

/** The instant of an API date-time as a java.util.Date. */
fun DateTime.toJavaDate(): java.util.Date = DateTimeUtils.toDate(value.toInstant())

/** The start of an API date in the device zone as a java.util.Date. */
fun TimeFormat.Date.toJavaDate(): java.util.Date =
    DateTimeUtils.toDate(value.atStartOfDay(ZoneId.systemDefault()).toInstant())
