/*
 * Sends messages to android.util.Log. Each level method calls log, which drops any message below
 * minLevel and then picks the Log call that matches both the level and whether a throwable was
 * given.
 */
package app.logging

import android.util.Log

object Logger {
    val loggers = listOf(AndroidLogger())
    /**
     * WARN is 5 in android.util.Log, so verbose (2), debug (3) and info (4) calls never reach Log;
     * only warn (5) and error (6) are written.
     */
    const val minLevel = Log.WARN

    fun verbose(tag: String?, message: String) {
        log(tag, Log.VERBOSE, message, null)
    }

    fun debug(tag: String?, message: String, exception: Exception?) {
        log(tag, Log.DEBUG, message, exception)
    }

    fun info(tag: String?, message: String) {
        log(tag, Log.INFO, message, null)
    }

    fun warn(tag: String?, message: String) {
        log(tag, Log.WARN, message, null)
    }

    fun error(tag: String?, message: String, throwable: Throwable?) {
        log(tag, Log.ERROR, message, throwable)
    }

    fun log(tag: String?, level: Int, message: String, throwable: Throwable?) {
        // The level check and the Log call run once for each entry in loggers.
        loggers.forEach { logger ->
            if (minLevel <= level) {
                // A level outside these five, such as Log.ASSERT (7), passes the minLevel check
                // but matches no branch, so nothing is logged.
                when {
                    level == Log.VERBOSE && throwable == null -> Log.v(tag, message)
                    level == Log.VERBOSE && throwable != null -> Log.v(tag, message, throwable)
                    level == Log.DEBUG && throwable == null -> Log.d(tag, message)
                    level == Log.DEBUG && throwable != null -> Log.d(tag, message, throwable)
                    level == Log.INFO && throwable == null -> Log.i(tag, message)
                    level == Log.INFO && throwable != null -> Log.i(tag, message, throwable)
                    level == Log.WARN && throwable == null -> Log.w(tag, message)
                    level == Log.WARN && throwable != null -> Log.w(tag, message, throwable)
                    level == Log.ERROR && throwable == null -> Log.e(tag, message)
                    level == Log.ERROR && throwable != null -> Log.e(tag, message, throwable)
                }
            }
        }
    }
}
