/*
 * Receives FCM pushes and lets KARTE handle the messages it recognizes. Other messages have their
 * extras turned into a PushNotification, which showPushNotification displays. Dependencies are
 * taken from the application component in onCreate and must be in place before any message is
 * handled. Each notification gets an MD5 key built from its text and custom-content JSON, and
 * isNotificationReceived compares that key with the keys the repository has stored to skip
 * repeats. Display runs blocking on a coroutine tied to a scope that onDestroy cancels, and new
 * FCM tokens go to PushTokenRegistry when an instance exists.
 */
package com.mivalin.meldevel.feature.push

import android.content.Intent
import com.mivalin.meldevel.util.AnalyticsTracker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger
import helper.hasValue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.AppLogger
import app.notification.NotificationId
import notification.PushContentData
import notification.PushKey
import notification.PushMessage
import notification.PushNotification
import notification.PushUrl
import io.karte.android.notifications.MessageHandler
import pushtoken.PushTokenRegistry
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.infra.repository.PushNotificationRepository
import time.CurrentTime
import java.security.MessageDigest

/**
 * FCMサービスクラス
 * プッシュ通知を受け取るために使用します。
 */
@AndroidEntryPoint
class FcmMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * The tag is set right before each debug line so that every entry from here carries it.
         */
        internal fun log(message: String) {
            AppLogger.setTag("FcmMessagingService")
            AppLogger.debug(message)
        }

        internal suspend fun isNotificationReceived(
            service: FcmMessagingService,
            pushNotification: PushNotification,
        ): Boolean {
            // An empty hash key returns false without reading the stored keys, so that
            // notification is treated as new.
            if (pushNotification.hashKey.value.isEmpty()) {
                log("PushNotification(id:${pushNotification.id.value}) hash key is empty.")
                return false
            }
            // Returns true only when this exact key is among the keys loaded from the repository.
            return service.pushNotificationRepository.loadPushNotificationKeys()
                .value.contains(pushNotification.hashKey)
                .also { log("PushNotification(id:${pushNotification.id.value}) is received?:$it") }
        }
    }

    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    internal lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    internal lateinit var json: Json

    /**
     * SupervisorJob stops one failing child from cancelling the whole scope, and onDestroy cancels
     * the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // The fields above, from the app's component (what Hilt's generated base did).
        val component = MainApplication.getInstance().appComponent
        // These are assigned after super.onCreate() and before any message is handled, since
        // reading a lateinit field before assignment throws.
        analyticsTracker = component.analyticsTrackerProvider.get()
        pushNotificationRepository = component.pushNotificationRepositoryProvider.get()
        json = component.jsonProvider.get()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        log("Start onMessageReceived().")

        log(
            """
RemoteMessage[
  messageId:${message.getMessageId()},
  messageType:${message.getMessageType()},
  data:${message.data},
  collapseKey:${message.getCollapseKey()},
  from:${message.getFrom()},
  originalPriority:${message.getOriginalPriority()},
  priority:${message.getPriority()},
  senderId:${message.getSenderId()},
  sentTime:${message.getSentTime()},
  ttl:${message.getTtl()},
]
        """.trimIndent(),
        )

        // KARTEのPush通知のデータかどうかを判定して、KARTEの通知を実行する方法で実行します。
        val defaultIntent = Intent()
        val data = message.data
        // When canHandleMessage returns false the data is not for KARTE, so the app handles the
        // message itself.
        val isProcessedByKarte = if (!MessageHandler.canHandleMessage(data)) {
            false
        } else {
            try {
                Logger.debug(
                    "Karte.MessageHandler",
                    "handleMessage() context: $this, defaultIntent: $defaultIntent, data: $data", null,
                )
                // The Boolean result tells whether KARTE took the message.
                MessageHandler.handleMessage(this, data, defaultIntent)
            } catch (e: Exception) {
                Logger.error(
                    "Karte.MessageHandler",
                    "Failed to show notification. $e",
                    e,
                )
                // A failure still counts as processed, so a message KARTE accepted never gets a
                // second notification from the app's own path.
                true
            }
        }
        if (isProcessedByKarte) {
            // KARTEでの処理が行われるので通知クラスの実行はスキップします。
            log("return because processed by Karte.")
            return
        }

        val intent = message.toIntent()

        // Without extras there is nothing to build a notification from.
        if (intent.extras == null) {
            log("extras is null.")
            return
        }

        val extras = message.toIntent().extras
        val pushNotification = if (extras == null) {
            PushNotification.EMPTY
        } else {
            // A missing key yields an empty string, which selects an empty CustomContent.
            val customContentJson = extras.getString("CustomContent", "")!!
            val customContent = if (customContentJson.isEmpty()) {
                CustomContent()
            } else {
                // Malformed or unexpected JSON falls back to an empty CustomContent instead of
                // dropping the message.
                try {
                    json.decodeFromString(CustomContent.serializer(), customContentJson)
                } catch (e: SerializationException) {
                    AppLogger.errorThrowable(e)
                    CustomContent()
                } catch (e: IllegalArgumentException) {
                    AppLogger.errorThrowable(e)
                    CustomContent()
                }
            }
            // mp_message wins over message, and when neither hasValue the text is empty and the
            // message is dropped further down.
            val messageText = when {
                extras.getString("mp_message").hasValue() -> extras.getString("mp_message")!!
                extras.getString("message").hasValue() -> extras.getString("message")!!
                else -> ""
            }
            val content = when {
                customContentJson.isEmpty() -> PushContentData.EMPTY
                // Without an id there is no content data, even if JSON was sent.
                customContent.id.isEmpty() -> PushContentData.EMPTY
                else -> {
                    // IDが数値でない場合は現在時刻から通知IDを作ります。
                    val notificationId = customContent.id.toIntOrNull() ?: CurrentTime.now().value.toInt()
                    // For example, id "42" gives NotificationId(42), while id "abc" takes the
                    // current time instead; the raw JSON is kept alongside.
                    PushContentData(customContentJson, NotificationId(notificationId), PushUrl(customContent.url))
                }
            }
            val pushMessage = PushMessage(messageText)
            // メッセージとカスタムコンテンツのMD5を受信済み判定のキーにします。
            val digest = MessageDigest.getInstance("MD5")
            digest.update((messageText + content.json).toByteArray())
            // Each digest byte becomes two lowercase hex digits, giving a 32-character key, and
            // the same text with the same JSON always gives the same key.
            val hashKey = PushKey(digest.digest().joinToString("") { "%02x".format(it) })
            PushNotification(content, pushMessage, hashKey)
        }
        log("$pushNotification")

        if (pushNotification.message.value.isEmpty()) {
            log("message is empty.")
            return
        }

        // Blocks this callback's thread until display finishes; the coroutine runs on the IO
        // dispatcher under the scope's Job, so onDestroy's cancel also reaches it.
        runBlocking(scope.coroutineContext) {
            showPushNotification(this@FcmMessagingService, pushNotification)
        }
    }

    override fun onNewToken(newToken: String) {
        // With no registry instance, the new token is not registered.
        val registry = PushTokenRegistry.instance ?: return
        registry.registrar(newToken)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * The defaults let JSON that lacks id or url still decode.
     */
    @Serializable
    private data class CustomContent(
        val id: String = "",
        val url: String = "",
    )
}
