package settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * 通知が有効か。Only the app-level switch is read: the app's channel id (NotificationChannelInfo)
 * stands nowhere in the tree, so no single channel's importance can be checked here.
 */
fun Context.isNotificationChannelEnabled(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()
