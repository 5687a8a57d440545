package util

import logging.AppLogger

/** Logs the failure of a result, if it failed; the result itself is left for the caller to check. */
fun <T> Result<T>.handleFailure() {
    exceptionOrNull()?.let { AppLogger.d(it) }
}
