package com.mivalin.meldevel.feature.question.feed.pickup

import user.settings.SettingItem
import user.settings.SponsoredVideo

/**
 * The pickup feed's sponsored video state (Play or Pause): the sponsored video, the other videos,
 * how often the video may repeat, and whether it may keep playing once the list is scrolled.
 */
interface PickupItemSource {
    val sponsoredVideo: SponsoredVideo?
    val videos: List<SettingItem>
    val maxRepeatTimes: Int?
    val isAutoPlayWithScrolled: Boolean

    // Combines the videos with the sponsored video and keeps only the first entry per id.
    fun getDistinctItems(): ArrayList<SettingItem> =
        ArrayList((videos + listOfNotNull(sponsoredVideo)).distinctBy { it.id })
}
