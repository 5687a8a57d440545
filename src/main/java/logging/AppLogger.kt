package logging

import android.util.Log

/**
 * The app's debug log, written to logcat under a tag that callers may set before a message.
 */
object AppLogger {
    private var tag: String = "Meldevel"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    /** The screen the user sees now, logged when it changes (set by each screen on resume). */
    @JvmStatic
    fun setScreenName(screenName: String) {
        Log.d(tag, "screen: $screenName")
    }

    @JvmStatic
    fun d(throwable: Throwable) {
        Log.d(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.d(tag, throwable.message, throwable)
    }

    @JvmStatic
    fun w(throwable: Throwable) {
        Log.w(tag, throwable)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun e(throwable: Throwable, message: String) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun errorThrowable(throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
