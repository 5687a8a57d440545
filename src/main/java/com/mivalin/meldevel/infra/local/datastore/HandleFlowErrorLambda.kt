package com.mivalin.meldevel.infra.local.datastore

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

// Logs the error and falls back to the store's default value.
fun <T : Any> LocalDataStore<T>.HandleFlowErrorLambda(): suspend (FlowCollector<T>, Throwable) -> Unit = { collector, e ->
    AppLogger.d(e)
    collector.emit(defaultValue)
}
