/*
 * Holds what the daily message row needs and works out whether it is shown.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.time.Date
import dailymessage.DailyMessage

internal data class PickupDailyMessageUiState(
    val dailyMessage: DailyMessage,
    val date: Date,
    val child: Child,
    val isInitTab: Boolean,
) {
    /**
     * Enabled only when elapsedDays is not -1, the child is not known and this is the initial tab.
     */
    val isEnabled = dailyMessage.elapsedDays != -1
        && !child.isKnown
        && isInitTab
}
