/*
 * Holds the received push notification hash list as strings for preference migration; DEFAULT is
 * empty, and toString labels it PrefValues.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

// Preferencesの情報を取ってきてDataStoreに移行させる用
data class ReceivedPushHashPrefs(
    val receivedPushNotificationHashList: List<String>,
) {
    override fun toString(): String =
        "PrefValues(receivedPushNotificationHashList=$receivedPushNotificationHashList)"

    companion object {
        val DEFAULT = ReceivedPushHashPrefs(
            receivedPushNotificationHashList = listOf(),
        )
    }
}
