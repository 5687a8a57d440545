package com.mivalin.meldevel.feature.circle.top

import app.circle.model.CircleListItem

/**
 * 参加済みサークル一覧の表示状態。
 */
data class JoinedCirclesState(
    /**
     * 参加済みサークルリソースのステート。
     */
    val circles: Result<List<CircleListItem>>?,
    val circleThreadUnreadMap: Map<String, Int>,
    val showMemberCount: Boolean,
)
