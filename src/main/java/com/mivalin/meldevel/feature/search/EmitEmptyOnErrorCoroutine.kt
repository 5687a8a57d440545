/*
 * Flow error handler that logs the throwable, then emits an empty list in place of results.
 */
package com.mivalin.meldevel.feature.search

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

private suspend fun <T> FlowCollector<List<T>>.emitEmptyOnError(t: Throwable) {
    AppLogger.d(t)
    emit(emptyList())
}
