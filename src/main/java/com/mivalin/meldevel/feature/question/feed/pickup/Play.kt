/*
 * The item source used when the sponsored video may start by itself; unlike Pause, every field
 * must be passed.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import user.settings.SettingItem as Video
import user.settings.SponsoredVideo

data class Play(
    override val sponsoredVideo: SponsoredVideo?,
    override val videos: List<Video>,
    override val maxRepeatTimes: Int?,
    override val isAutoPlayWithScrolled: Boolean,
) : PickupItemSource
