/*
 * Works out whether a new arrival exists since the stored last look at the partner campaign tab,
 * and writes that flag into the view model's actionPending state flow. Any failure while reading,
 * casting or querying is logged and the function returns normally.
 */
package com.mivalin.meldevel.feature.main

import app.resource.UserActionResource
import time.DateUtils
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import java.util.Date

suspend fun DateFlagUpdateCoroutine(
    viewModel: MainViewModel
) {
    // Failures are reported and otherwise ignored.
    try {
        val userAction = viewModel.userActionDataStore.readData() as UserActionResource

        // With no stored look time the reference date falls back to epoch millis 0.
        val hasNewArrival = viewModel.couponRepository.hasNewArrival(
            (userAction.latestLookedPartnerCampaignTab?.let { DateUtils.toEpochMillis(it.value) } ?: 0L)
                .let { t -> Date(t) }
        )

        val updater: MutableStateFlow<Boolean> =
            viewModel.actionPending

        // The compare-and-set retries whenever another writer changed the flow between the read
        // and the set. The value written is always hasNewArrival.
        do {
            val current = updater.value
            val next = hasNewArrival
        } while (updater.compareAndSet(current, next).not())
    } catch (e: Throwable) {
        AppLogger.errorThrowable(e)
    }
}
