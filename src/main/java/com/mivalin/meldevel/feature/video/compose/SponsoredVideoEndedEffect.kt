/*
 * Calls onSponsoredVideoPlayEnded once with the given video and returns when it completes.
 */
package com.mivalin.meldevel.feature.video.compose

import user.settings.SettingItem

internal suspend fun SponsoredVideoEndedEffect(onSponsoredVideoPlayEnded: suspend (SettingItem) -> Unit, video: SettingItem) {
    onSponsoredVideoPlayEnded(video)
}
