/*
 * Refreshes the unread notification count on the main activity, posts it to the event bus when it
 * changed, and redraws the options menu.
 */
package com.mivalin.meldevel.feature.main

import app.counter.EventBusHolder
import app.counter.IntWrapper

class RefreshOptionsMenuCoroutine (private val activity: MainActivity) {

    suspend operator fun invoke() {
        // A failed fetch leaves the stored count and menu as they were; errors without a message
        // are not tracked.
        runCatching {
            val count = activity.mainViewModel.notificationRepository.fetchUnreadCount()
            // Only publish the count when it differs from the last known value
            if (activity.notificationCount != count) {
                EventBusHolder.eventBus.onNext(IntWrapper(count))
            }

            activity.notificationCount = count
            activity.invalidateOptionsMenu()
        }.onFailure { th ->
            th.message?.let { message ->
                activity.tracker.trackError(message)
            }
        }
    }
}
