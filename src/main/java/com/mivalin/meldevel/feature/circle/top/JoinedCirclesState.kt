package com.mivalin.meldevel.feature.circle.top

import model.ChatCircle
import result.ResultWrapper

/**
 * 参加済みサークル一覧の表示状態。
 */
data class JoinedCirclesState(
    /**
     * 参加済みサークルリソースのステート。
     */
    val circles: ResultWrapper<List<ChatCircle>>,
    val circleThreadUnreadMap: Map<String, Int>,
    val showMemberCount: Boolean,
)
