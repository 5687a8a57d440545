package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.notification.NotificationApi
import notification2.NotificationEditApiRequestBody

class NotificationRepositoryImpl(private val api: NotificationApi) {

    /**
     * 設定を編集
     *
     * @param type 種別
     * @param value ONorOFF
     */
    suspend fun updateSetting(
        type: Int,
        value: Boolean
    ): Boolean = api.edit(
        NotificationEditApiRequestBody(type, value)
    ).notification

    /**
     * 未読の通知の数
     */
    suspend fun getUnreadCount(): Int {
        // The count is fetched from the API on every call and is not kept here.
        return api.count().unread_count
    }
}
