/*
 * Serializable store of point-reward state: the check-in target, popup show count, completion and
 * view-closed flags, and optional timestamps that stay null until set.
 */
package app.local.resource

import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * Every property has a default, so decoding data that lacks a field uses that default instead of
 * failing, and a no-argument constructor gives the initial state.
 */
@Serializable
data class PointRewardActionsResource(
    val checkInTargetQuestionId: Int = -1,
    val loginPopupShowCount: Int = 0,
    val isNotLoginAfterAuIdLoginPopup: Boolean = false,
    val isPointRewardComplete: Boolean = false,
    // 最後に、チェックインを促す画面を表示した時点の時刻
    val latestCheckInGuideDisplayedDate: DateTime? = null,
    // 最後に、質問にチェックインを行った時点の時刻
    val latestCheckInDate: DateTime? = null,
    // 最初に獲得可能になった時点の時刻
    val availableFirstGetDate: DateTime? = null,
    // PointRewardViewを閉じたかどうか
    val isClosedPointRewardView: Boolean = false
)
