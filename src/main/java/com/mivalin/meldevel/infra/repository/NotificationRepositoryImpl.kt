/*
 * Wraps the notification API: one call sends a notification id and read flag in a request body and
 * returns the edited notification, and the other returns the unread count from the count response.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.notification.NotificationApi
import app.network.resource.NotificationResource
import notification2.NotificationEditApiRequestBody

class NotificationRepositoryImpl(private val api: NotificationApi) {

    /**
     * 通知の既読状態を編集
     *
     * @param id 通知ID
     * @param isRead 既読ならtrue
     */
    suspend fun loadNotification(
        id: Int,
        isRead: Boolean
    ): NotificationResource = api.edit(
        NotificationEditApiRequestBody(id, isRead)
    ).notification

    /**
     * 未読の通知の数
     */
    suspend fun fetchUnreadCount(): Int {
        return api.count().unreadCount
    }
}
