/*
 * Handles taps on a video's external link as a function object. Depending on kind, it casts the
 * video to a normal or a sponsored video, reports a click event through onTrack, and opens the
 * link URL with an ACTION_VIEW intent from the context's Android Context.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import android.content.Intent
import android.net.Uri
import user.settings.NormalVideo
import user.settings.SponsoredVideo

/**
 * 外部リンククリックハンドラ（kind が 0 なら通常動画用、それ以外はスポンサー動画用）
 */
class VideoClickHandler(
    private val onTrack: (Any) -> Unit,
    private val state: VideoScrollableContext,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(video: Any) {
        when (kind) {
            0 -> {
                val normalVideo = video as NormalVideo
                // Tracking runs before startActivity, so the click is recorded even if opening the
                // URL fails.
                onTrack(ExternalLinkClick(normalVideo))
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(normalVideo.externalLinkUrl))
                state.context.startActivity(intent)
            }
            else -> {
                // Any kind other than 0 takes this branch, so a normal video passed here fails the
                // cast.
                val sponsoredVideo = video as SponsoredVideo
                onTrack(SponsoredLinkClick(sponsoredVideo))
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sponsoredVideo.sponsoredLinkUrl.value))
                state.context.startActivity(intent)
            }
        }
    }
}
