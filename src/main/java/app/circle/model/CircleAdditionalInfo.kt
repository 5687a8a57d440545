package app.circle.model

import com.mivalin.meldevel.domain.model.time.DateTime

/** One row of circle_additional_info: the local read state of a circle. */
data class CircleAdditionalInfo(
    val latestMessageDatetime: DateTime,
    val unreadCount: Int,
    val replyUnreadCount: Int,
    val circleId: CircleId,
)
