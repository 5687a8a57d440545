package dateconversion

import com.mivalin.meldevel.infra.TimeFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import java.util.Date

/** The start of the day in the system time zone. */
fun TimeFormat.Date.toJavaDate(): Date = DateTimeUtils.toDate(value.atStartOfDay(ZoneId.systemDefault()).toInstant())
