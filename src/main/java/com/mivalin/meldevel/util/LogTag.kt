package com.mivalin.meldevel.util

/**
 * The log tag header that every API request carries first (HeaderInterceptor, BasicHeaderInterceptor):
 * it marks the request as sent by the Android app.
 */
object LogTag : RequestHeader() {
    override val name: String get() = "X-Meldevel-Log-Tag"
    override val value: String get() = "android"

    override fun toString() = "LogTag"
}
