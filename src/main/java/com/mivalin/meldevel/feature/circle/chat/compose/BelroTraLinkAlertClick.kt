package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * The user answered the alert shown before a message's link opens: [userAllowed] tells whether
 * the link was opened.
 */
data class BelroTraLinkAlertClick(
    val circleId: CircleId,
    val messageId: String,
    val url: String,
    val userAllowed: Boolean,
) : BelroTraMarker
