/*
 * Routes log calls by the constructor's type: each public level method either passes its arguments
 * straight to Timber or sends them to log. log builds one string from an optional format message
 * and an optional throwable's stack trace. It writes that string with android.util.Log.println
 * and, for errors that carry a throwable, also records the throwable with Crashlytics. A
 * per-thread tag is read and cleared on every log call.
 */
package com.mivalin.meldevel.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter

/**
 * type 1 forwards every call to each planted Timber tree, and type 0 builds the message itself. For
 * any other value, log throws AssertionError.
 */
class AppLogger(
    val type: Int,
) {
    /**
     * Read by log and removed right after, so a value lasts for one message on the thread that set
     * it; when it is unset, log passes a null tag.
     */
    val tag = ThreadLocal<String>()

    /**
     * Hands the tag to Timber for its next call only; it does not write the tag field that log
     * reads.
     */
    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun errorThrowable(tr: Throwable?) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.e(tr)
            else -> this.log(Log.ERROR, tr, null)
        }
    }

    fun warnThrowable(tr: Throwable?) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.w(tr)
            else -> this.log(Log.WARN, tr, null)
        }
    }

    fun debugThrowable(tr: Throwable?) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.d(tr)
            else -> this.log(Log.DEBUG, tr, null)
        }
    }

    fun errorWithMessage(
        tr: Throwable?,
        msg: String?,
        vararg params: Any?,
    ) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.e(tr, msg, *params)
            else -> this.log(Log.ERROR, tr, msg, *params)
        }
    }

    fun error(
        msg: String?,
        vararg params: Any?,
    ) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.e(msg, *params)
            else -> this.log(Log.ERROR, null, msg, *params)
        }
    }

    fun warn(
        msg: String?,
        vararg params: Any?,
    ) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.w(msg, *params)
            else -> this.log(Log.WARN, null, msg, *params)
        }
    }

    fun debug(
        msg: String?,
        vararg params: Any?,
    ) {
        when (type) {
            TYPE_ONLY_PROD_LOG -> Timber.d(msg, *params)
            else -> this.log(Log.DEBUG, null, msg, *params)
        }
    }

    fun log(
        priority: Int,
        throwable: Throwable?,
        msg: String?,
        vararg params: Any?,
    ) {
        val logTag = tag.get()
        tag.takeIf { it.get() != null }?.remove()
        // With msg null or empty, the stack trace alone is logged. Otherwise, for example, msg
        // "id=%d" with param 7 and no throwable gives "id=7", and a throwable adds a newline plus
        // its trace.
        val message: String? =
            if (msg.isNullOrEmpty()) {
                throwable?.getStackTraceString()
            } else {
                val formatted = if (params.isEmpty()) msg else String.format(msg, *params)
                throwable?.let {
                    formatted + "\n" + it.getStackTraceString()
                } ?: formatted
            }
        // When there is nothing to log, this returns before the type check, so even an unsupported
        // type does not throw here.
        if (message == null) return
        when (type) {
            TYPE_ALL_LOGGERS -> {
                Log.println(priority, logTag, message)
                if (priority == Log.ERROR && throwable != null) {
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
            else -> throw AssertionError()
        }
    }

    private fun Throwable.getStackTraceString(): String {
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    companion object {
        private const val TYPE_ALL_LOGGERS = 0
        private const val TYPE_ONLY_PROD_LOG = 1
    }
}
