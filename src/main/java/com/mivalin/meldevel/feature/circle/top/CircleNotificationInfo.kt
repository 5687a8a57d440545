package com.mivalin.meldevel.feature.circle.top

import android.net.Uri

/**
 * The notice shown above the circle lists (remote config "circle_notification_info"): its text and
 * its links, keyed by link text.
 */
data class CircleNotificationInfo(
    val name: String,
    val notifications: Map<String, Uri>,
)
