package notification

import app.notification.NotificationId

/** MD5 of message text and custom content; marks a push as received. */
data class PushKey(val value: String)

data class PushMessage(val value: String)

data class PushUrl(val value: String)

/** The push's CustomContent json with the notification id and URL read from it. */
data class PushContentData(val json: String, val id: NotificationId, val url: PushUrl) {
    companion object {
        val EMPTY = PushContentData("", NotificationId.INVALID, PushUrl(""))
    }
}

data class PushNotification(val content: PushContentData, val message: PushMessage, val hashKey: PushKey) {
    val id: NotificationId get() = content.id
    val url: PushUrl get() = content.url

    companion object {
        val EMPTY = PushNotification(PushContentData.EMPTY, PushMessage(""), PushKey(""))
    }
}
