package dateformat

import java.text.SimpleDateFormat
import java.util.Locale

/** A date as "yyyy-MM-dd" in the device zone, the form the analytics properties take. */
fun formatDate(date: java.util.Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
