package dateutil

/** Whole days from date to now (86,400,000 ms a day); negative for a date in the future. */
fun daysSince(date: java.util.Date): Int = ((System.currentTimeMillis() - date.time) / 86_400_000L).toInt()
