package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleEntity
import com.mivalin.meldevel.util.AnalyticsTracker

/**
 * Reports the chat screen the user sees (BelroTraNavHost calls it each time the screen starts or
 * its destination, circle, tab or thread changes). The image viewer and the report form are parts
 * of the screen below them and are not reported; nothing is reported before the circle has loaded.
 */
internal fun onStartOrResume(
    currentDestination: BelroTraDestination?,
    circle: CircleEntity?,
    currentChatTab: ChatTab?,
    currentThreadId: String?,
    tracker: AnalyticsTracker,
) {
    if (circle == null) return
    val page = "/circles/${circle.id.value}"
    when (currentDestination) {
        BelroTraDestination.CHAT -> tracker.trackPageView(page, circle.name)
        BelroTraDestination.THREAD_LIST -> tracker.trackPageView(
            "$page/threads" + if (currentChatTab == ChatTab.POSTED) "/posted" else "",
            circle.name,
        )
        BelroTraDestination.THREAD -> currentThreadId?.let { tracker.trackPageView("$page/threads/$it", circle.name) }
        else -> Unit
    }
}

/**
 * Opens the thread that the state holds (the one the chat was started with, or one picked from a
 * list), unless it is the thread already shown.
 */
internal fun onLoadThread(state: BelroTraState, threadId: String) {
    val shown = state.navController.currentBackStackEntry?.arguments?.getString("threadId")
    if (shown != threadId) {
        state.navigateToThread(state.circleId, threadId)
    }
}
