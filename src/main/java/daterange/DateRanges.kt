package daterange

import org.threeten.bp.LocalDate

object DateRanges {

    /** True when [date] is on or after [start] and on or before [end]. */
    fun isBetween(date: LocalDate, start: LocalDate, end: LocalDate): Boolean = !date.isBefore(start) && !date.isAfter(end)
}
