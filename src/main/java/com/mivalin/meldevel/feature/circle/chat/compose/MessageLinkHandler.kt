/*
 * Handles a tap on a link inside a chat message: it always logs a BelroTraLinkAlertClick with the
 * circle, message, URL and whether the user allowed it, and only when that flag is true does it
 * parse the URL, build an Intent through the injected factory and start it from the host's
 * context.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Intent
import android.net.Uri
import app.circle.model.BelroTra
import com.mivalin.meldevel.util.AnalyticsTracker

/**
 * Implements Function3 so an instance can be passed wherever a (BelroTra, String, Boolean) ->
 * Unit callback is expected.
 */
internal class MessageLinkHandler(
    private val tracker: AnalyticsTracker,
    private val host: BelroTraState,
    private val intentFactory: (android.net.Uri) -> Intent,
) : Function3<BelroTra, String, Boolean, Unit> {
    override operator fun invoke(
        msg: BelroTra,
        url: String,
        isExternal: Boolean,
    ) {
        // リンクタップを記録し、確認済みの場合のみリンク先を開く
        tracker.logBelroTraEvent(
            BelroTraLinkAlertClick(
                circleId = msg.message.circleId,
                messageId = msg.messageId,
                url = url,
                userAllowed = isExternal,
            ),
        )
        // With isExternal false the tap is only recorded and nothing is opened.
        if (isExternal) {
            val uri = Uri.parse(url)
            val intent = intentFactory(uri)
            host.context.startActivity(intent)
        }
    }
}
