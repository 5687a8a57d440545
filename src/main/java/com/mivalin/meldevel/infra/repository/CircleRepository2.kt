package com.mivalin.meldevel.infra.repository

import app.circle.dto.CircleJoinStatusApiRequest
import app.circle.dto.CircleNotificationSettingApiRequest
import app.circle.model.BadgeUpdate
import app.circle.model.CircleAdditionalInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.circle.model.CircleListItem
import util.toCircleEntity
import app.util2.AppUtils
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlinx.coroutines.flow.Flow

/**
 * Circles (サークル): the server's circle list, join state and notification setting, kept in the
 * local circle table that the screens observe. The tracker and the API are handed on to the
 * circle search's remote mediator.
 */
class CircleRepository2(
    val circleApi: CircleApi,
    private val threadApi: CircleThreadApi,
    val dao: BelroTraDao,
    val tracker: AnalyticsTracker,
) {
    /** The stored circle; null until it has been loaded once. */
    fun observeCircle(circleId: CircleId): Flow<CircleEntity?> = dao.observeCircle(circleId.value)

    /** Loads the circle from the server without storing it. */
    suspend fun getCircle(circleId: CircleId): CircleEntity = circleApi.show(circleId.value).circle.toCircleEntity()

    /** Loads the circle from the server and stores it, which updates [observeCircle]. */
    suspend fun refreshCircle(circleId: CircleId) {
        val circle = circleApi.show(circleId.value).circle.toCircleEntity()
        dao.insertCircles(listOf(circle))
    }

    suspend fun joinCircle(circleId: CircleId): CircleEntity {
        val circle = circleApi.join(CircleJoinStatusApiRequest(circleId.value)).circle.toCircleEntity()
        dao.insertCircles(listOf(circle))
        return circle
    }

    /** Leaves the circle; the stored circle is replaced by the server's (no longer joined). */
    suspend fun withdrawCircle(circleId: CircleId): CircleEntity {
        val circle = circleApi.withdraw(CircleJoinStatusApiRequest(circleId.value)).circle.toCircleEntity()
        dao.insertCircles(listOf(circle))
        return circle
    }

    suspend fun updateNotificationSetting(circleId: CircleId, enabled: Boolean): CircleEntity {
        val response = circleApi.notificationSetting(CircleNotificationSettingApiRequest(circleId.value, enabled))
        val circle = response.circle.toCircleEntity()
        dao.insertCircles(listOf(circle))
        return circle
    }

    /**
     * Stores the joined circles with their latest message times and returns them, in the server's order, with the
     * server's unread counts. No sort index: circle_sort_index is the order of the all-circles (search) list.
     */
    suspend fun fetchJoinedCircles(): List<CircleListItem> {
        val contents = circleApi.joinedList().circles
        val circles = contents.map {
            it.circle.toCircleEntity() to AppUtils.toDateTimeFromRecord(it.latestMessageDatetime)
        }
        dao.updateLatestMessages(circles, emptyList())
        return circles.mapIndexed { index, (circle, latest) ->
            CircleListItem(circle, CircleAdditionalInfo(latest, contents[index].unreadCount, contents[index].replyUnreadCount, circle.id))
        }
    }

    suspend fun fetchRecommendedCircles(): List<CircleEntity> =
        circleApi.recommendedList().circles.map { it.circle.toCircleEntity() }

    /** The circle tab's badge (circle/unread.json). */
    suspend fun fetchUnread(): BadgeUpdate {
        val unread = circleApi.unread()
        return BadgeUpdate(unread.unreadExist, unread.replyUnreadCount, unread.threadUnreadCount)
    }
}
