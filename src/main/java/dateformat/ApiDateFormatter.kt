package dateformat

import java.util.Date

/** Dates as the user API's form fields take them ("yyyy-MM-dd", device zone); UserEditActivity's birthdays. */
object ApiDateFormatter {
    fun format(date: Date): String = formatDate(date)
}
