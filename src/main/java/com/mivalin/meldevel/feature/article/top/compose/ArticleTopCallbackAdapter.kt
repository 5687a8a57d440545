package com.mivalin.meldevel.feature.article.top.compose

import app.model4.Banner
import app.circle.model.BelroTra
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.circle.chat.compose.ChatTab
import com.mivalin.meldevel.feature.user.profile.compose.ProfilePageTab
import com.mivalin.meldevel.feature.video.compose.VideoWatchTrackingInfo
import app.model3.ContentType as VideoSection

// Forwards the value to target together with a second argument chosen by kind.
internal class ArticleTopCallbackAdapter(
    private val kind: Int,
    private val target: (Any?, Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // value must have the type this kind expects, or the cast throws ClassCastException. Kinds
        // 0 and 1 take VideoWatchTrackingInfo, 2 and 3 take BelroTra, 4 takes Banner, and every
        // other kind takes String.
        when (kind) {
            0 -> {
                val info = value as VideoWatchTrackingInfo
                target.invoke(info, VideoSection.NewlyVideo)
            }
            1 -> {
                val info = value as VideoWatchTrackingInfo
                // Kind 1 passes null as the second argument.
                target.invoke(info, null)
            }
            2 -> {
                val message = value as BelroTra
                target.invoke(message, ChatTab.ALL)
            }
            3 -> {
                val message = value as BelroTra
                target.invoke(message, ChatTab.POSTED)
            }
            4 -> {
                val banner = value as Banner
                target.invoke(banner, Question.Category.Child)
            }
            5 -> {
                val url = value as String
                target.invoke(url, ProfilePageTab.Second)
            }
            else -> {
                val url = value as String
                target.invoke(url, ProfilePageTab.First)
            }
        }
    }
}
