/*
 * Carries the url plus circleId and messageId, all written to the parcel; equality compares all
 * three fields.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.circle

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleMessagesViolationAddWebViewUrl(
    override val value: String,
    val circleId: Int,
    val messageId: String,
) : AppWebViewUrl<CircleMessagesViolationAddWebViewUrl>
