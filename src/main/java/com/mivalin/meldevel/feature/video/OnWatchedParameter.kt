/*
 * One watch report: the item, when watching started, the milliseconds watched, whether it
 * completed, and the referrer, which defaults to QuestionShow.
 */
package com.mivalin.meldevel.feature.video

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import user.settings.SettingItem
import java.util.Date

data class OnWatchedParameter(
    val video: SettingItem,
    val startedVideoWatchDate: Date,
    val videoWatchedTime: Long,
    val isCompleted: Boolean,
    val referrer: ReferrerType = ReferrerType.QuestionShow
)
