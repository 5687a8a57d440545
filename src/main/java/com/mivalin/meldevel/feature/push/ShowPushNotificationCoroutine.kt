/*
 * Shows a push notification only once per hash key. Keys the repository already holds are skipped,
 * and new keys are saved and then posted on the Various channel if notification channels are
 * enabled. A tap opens RootActivity with a launch flag, the notification id and, when present, the
 * URL as intent data.
 */
package com.mivalin.meldevel.feature.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import channel.NotificationType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.RootActivity
import app.meldevel.AppHelpers
import helper.hasValue
import notification.PushNotification
import platform.AndroidContextUtils

internal suspend fun showPushNotification(service: FcmMessagingService, pushNotification: PushNotification) {
    pushNotification.let { notification ->
        if (!FcmMessagingService.isNotificationReceived(service, notification)) {
            // The key is saved before the channel check, so a push skipped while channels are
            // disabled still counts as received and is not shown if it arrives again.
            service.pushNotificationRepository.saveRecentKey(notification)
            val notificationId = notification.id.value
            val message = notification.message.value
            val urlString = notification.url.value
            val notificationType = NotificationType.Various

            if (AppHelpers.isNotificationChannelEnabled(service)) {
                val nm = AndroidContextUtils.notificationManager(service)
                // The notification id doubles as the request code, so different ids get distinct
                // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
                val pendingIntent = PendingIntent.getActivity(
                    service,
                    notificationId,
                    Intent(service, RootActivity::class.java).apply {
                        putExtra("EXTRA_KEY_NOTIFICATION_LAUNCH", true)
                        putExtra("EXTRA_KEY_NOTIFICATION_ID", notificationId)
                        if (urlString.hasValue()) {
                            // An empty URL leaves the intent with no data.
                            data = Uri.parse(urlString)
                        }
                    },
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )

                // The channel id comes from NotificationType.Various.
                val builder = Notification.Builder(service, notificationType.value)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            service.resources,
                            R.mipmap.mamari_icon
                        )
                    )
                    .setTicker(message)

                val notification = builder
                    .setContentTitle(AndroidContextUtils.appContext().getString(R.string.app_name))
                    .setStyle(Notification.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()

                // Posting with an id that is already showing replaces that notification.
                nm.notify(notificationId, notification)
            }
        }

        // This is logged whether or not a notification was shown.
        FcmMessagingService.log("end onMessageReceived().")
    }
}
