/*
 * Holds the push notification pre-permission history as strings for preference migration; DEFAULT
 * carries an empty list, and toString prints it under a PrefValues label.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

// Preferencesの情報を取ってきてDataStoreに移行させる用
data class PushPrePermissionHistoryPrefs(
    val pushNotificationPrePermissionHistoryList: List<String>,
) {
    override fun toString(): String =
        "PrefValues(pushNotificationPrePermissionHistoryList=$pushNotificationPrePermissionHistoryList)"

    companion object {
        val DEFAULT = PushPrePermissionHistoryPrefs(
            pushNotificationPrePermissionHistoryList = listOf(),
        )
    }
}
