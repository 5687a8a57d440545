/*
 * Opens the circle-thread notice page: invoke parses the fixed notice URI, lets the injected
 * factory build the Intent, and starts it from the screen state's context.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.content.Intent
import android.net.Uri

/**
 * CircleThreadのお知らせページを開くアクション
 */
internal class OpenCircleThreadNoticeAction(
        private val screenState: BelroTraState,
        private val createIntent: (Uri) -> Intent,
        ) {
    operator fun invoke() {
        val noticeUri = Uri.parse("https://notice.example/announce-circlethread")
        val intent = createIntent(noticeUri)
        screenState.context.startActivity(intent)
    }

}
