package com.mivalin.meldevel.feature.main

import datetime.toEpochMillis
import kotlinx.coroutines.flow.MutableStateFlow
import logging.logger
import java.util.Date

suspend fun DateFlagUpdateCoroutine(
    viewModel: MainViewModel
) {
    // Failures are reported and otherwise ignored.
    try {
        val userAction = viewModel.userActionDataStore.readDataOrDefault()

        // With no recorded last action, Date(0), the epoch, is passed.
        val hasNewArrival = viewModel.couponRepository.hasNewArrival(
            (userAction.lastActionDateTime?.let { it.value.toEpochMillis() } ?: 0L)
                .let { t -> Date(t) }
        )

        val updater: MutableStateFlow<Boolean> =
            viewModel.actionPending

        // Retries until the compare-and-set succeeds, so actionPending ends equal to
        // hasNewArrival.
        do {
            val current = updater.value
            val next = hasNewArrival
        } while (updater.compareAndSet(current, next).not())
    } catch (e: Throwable) {
        logger.recordException(e)
    }
}
