/*
 * Groups unrelated static helpers for Java callers; none of them stores anything in the object
 * itself, so they can be called in any order.
 */
package app.json

import app.base.BaseActivity
import com.google.firebase.perf.util.Timer
import qg.d
import java.util.Locale

/**
 * Small shared helper functions.
 */
object JsonUtil {
    @JvmStatic
    fun lengthOffset(offset: Int, other: Int, text: String): Int {
        // Int addition wraps on overflow; for example "abc", 2 and 3 give 8.
        return text.length + offset + other
    }
    @JvmStatic
    fun prefixWithClassName(text: String, number: Number ): String {
        // Uses the runtime class rather than the declared type, so a boxed Int 5 with "x" gives
        // "java.lang.Integerx".
        return number::class.java.name + text
    }
    @JvmStatic
    fun concatThree(t1: String, activity: BaseActivity, text: String): String {
        return StringBuilder().append(t1).append(activity).append(text).toString()
    }
    @JvmStatic
    fun toLowerCaseLocalized(locale: Locale, text: String, text1: String, locale1: Locale, text2: String) : String {
        return text1.lowercase(locale1)
    }
    @JvmStatic
    fun recordElapsed(timer: Timer, metric: d, loggedMetric: d) {
        metric.j(timer.a())
        sg.h_2.c(loggedMetric)
    }
    @JvmStatic
    fun tokenTypeName(tokenType: Int): String {
        // Codes outside 1 to 10 return the four-letter string "null", not a null reference.
        return when (tokenType) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }
}
