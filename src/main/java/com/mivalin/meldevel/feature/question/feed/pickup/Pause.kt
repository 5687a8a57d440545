/*
 * The item source used when the sponsored video may not start by itself; only videos has no
 * default.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import user.settings.SettingItem as Video
import user.settings.SponsoredVideo

data class Pause(
    override val sponsoredVideo: SponsoredVideo? = null,
    override val videos: List<Video>,
    override val maxRepeatTimes: Int? = null,
    override val isAutoPlayWithScrolled: Boolean = true,
) : PickupItemSource
