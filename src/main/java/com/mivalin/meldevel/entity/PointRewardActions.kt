/*
 * Immutable point-reward state: every property defaults to zero, false or null, so it can be built
 * with no arguments and later changed only through copy().
 */
package com.mivalin.meldevel.entity

import java.util.Date

data class PointRewardActions(
    val checkInTargetQuestionId: Int = 0,
    val loginPopupShowCount: Int = 0,
    val isNotLoginAfterAuIdLoginPopup: Boolean = false,
    val isPointRewardComplete: Boolean = false,
    val latestCheckInGuideDisplayedDate: Date? = null,
    val latestCheckInDate: Date? = null,
    val availableFirstGetDate: Date? = null,
    val isClosedPointRewardView: Boolean = false
)
