/*
 * Turns incoming push messages into notifications and forwards refreshed push tokens.
 * onMessageReceived first offers the data to the c_2/b handler. Only if that path does not consume
 * the message does it read mp_message or message from the extras and pass it to showNotification.
 * showNotification uses the CustomContent JSON for de-duplication, the notification id and a
 * launch URL, and keeps hashes of recent payloads in default shared preferences under
 * CustomContentLog. Tapping the notification opens CheckLoginActivity with the original extras
 * attached.
 */
package com.mivalin.meldevel.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import c.b.a.w
import c1.c.a.b.d.g
import c1.c.a.e.b
import c1.c.a.e.d.i.c_2
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.activity.CheckLoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FcmMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent()

        // Karte
        val data = message.data
        // Once this is true the method returns before any fallback notification is built; an
        // exception in the handler also sets it, so a failing handler does not fall through to the
        // fallback.
        var consumed = false
        // Only data for which c_2 reports d goes to this handler; all other messages go straight
        // to the fallback path.
        if (c_2(data).d) {
            try {
                g.e(
                    "Karte.MessageHandler",
                    "handleMessage() context: $this, defaultIntent: $intent, data: $data",
                    null,
                    4
                )
                consumed = b.a(b(this, data, null), null, intent)
            } catch (e: Exception) {
                g.c(
                    "Karte.MessageHandler",
                    "Failed to show notification. $e",
                    e
                )
                consumed = true
            }
        }
        if (consumed) return

        // Copies the message's intent extras into a Bundle; mp_message takes precedence over
        // message, and when both are null or empty nothing is shown.
        val extrasIntent = Intent()
        extrasIntent.putExtras(message.toIntent())
        extrasIntent.extras?.let { extras ->
            val mpMessage = extras.getString("mp_message")
            if (!mpMessage.isNullOrEmpty()) {
                showNotification(mpMessage, extras)
                return@let
            }

            val message = extras.getString("message")
            if (!message.isNullOrEmpty()) {
                showNotification(message, extras)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        updateFcmToken(newToken)
    }

    private fun updateFcmToken(token: String) {
        // The ?. chain drops the token without error when c or a_4 is null.
        c1.c.a.e.c_2.c?.a_4?.e(token)
    }

    /**
     * Hex-encodes each of the 16 MD5 bytes as two lowercase digits, giving 32 characters; an empty
     * string means the digest was unavailable.
     */
    private fun String.md5Hex(): String =
        try {
            MessageDigest.getInstance("MD5")
                .also { it.update(this.toByteArray()) }
                .digest()
                .joinToString("") { String.format("%02x", it) }
        } catch (e: NoSuchAlgorithmException) {
            ""
        }

    private fun showNotification(message: String, extras: Bundle) {
        // The default id is the low 32 bits of the current epoch millis, so it can be negative; a
        // numeric CustomContent id replaces it below.
        var notificationId = Calendar.getInstance().timeInMillis.toInt()
        val customContent: String? = extras.getString("CustomContent")
        // Without CustomContent the payload is neither checked nor recorded, so repeated plain
        // messages are all shown.
        customContent?.let {
            val logContent = message + customContent
            val md5Log = logContent.md5Hex()
            fun getMd5LogList(): List<String> {
                // An empty hash skips the lookup, so the duplicate check cannot match.
                if (md5Log.isEmpty()) return emptyList()
                val pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance)
                val content = pref.getString("CustomContentLog", "[]")
                return try {
                    val logs = JSONArray(content)
                    (0 until logs.length()).map { logs.getString(it) }
                } catch (e: JSONException) {
                    w.J0(e)
                    emptyList()
                }
            }
            // Skip payloads that were already shown recently
            if (getMd5LogList().contains(md5Log)) return

            try {
                // Example: {"id":"42"} sets the id to 42, while "abc" keeps the timestamp; a
                // missing id or malformed JSON throws, is passed to w.J0, and also keeps the
                // timestamp.
                val json = JSONObject(it)
                json.getString("id").toIntOrNull()?.let { id ->
                    notificationId = id
                }
            } catch (e: JSONException) {
                w.J0(e)
            }

            // Keep hashes of the last five payloads
            run {
                val md5Hex = logContent.md5Hex()
                if (md5Hex.isEmpty()) return@run
                val pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance)
                val content = pref.getString("CustomContentLog", "[]")
                try {
                    val logs = JSONArray(content)
                    val list = (0 until logs.length()).map { logs.getString(it) }.toMutableList()
                    list.add(md5Hex)
                    // Example: with stored hashes a,b,c,d,e, adding f makes six, so a is removed
                    // and [b,c,d,e,f] is written back.
                    if (5 < list.size) {
                        list.removeAt(0)
                    }
                    val json = JSONArray()
                    for (l in list) {
                        json.put(l)
                    }
                    // If the stored JSON cannot be parsed, this line is skipped and the log is
                    // left unchanged.
                    pref.edit().putString("CustomContentLog", json.toString()).apply()
                } catch (e: JSONException) {
                    w.J0(e)
                }
            }
        }

        val intent = Intent(this, CheckLoginActivity::class.java)
        intent.putExtra("NOTIFICATION_LAUNCH", true)
        // The whole extras Bundle travels with the launch intent, so CheckLoginActivity receives
        // every field of the push.
        intent.putExtra("NOTIFICATION_EXTRAS", extras)

        // A CustomContent without a url key throws here and leaves the intent's data unset.
        if (!customContent.isNullOrBlank()) {
            try {
                val json = JSONObject(customContent)
                val url = json.getString("url")
                intent.data = Uri.parse(url)
            } catch (e: JSONException) {
            }
        }

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification id as request code gives each notification its own PendingIntent, so a
        // later push does not replace an earlier one's extras.
        val contentIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // On API 26 and later the notification must name a channel; older versions use
        // NotificationCompat with default sound and lights instead.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(this, getString(R.string.notification_channel_various_id))
                .setSmallIcon(R.drawable.ic_stat_notify_meldevel)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.mamari_icon))
                .setTicker(message)
                .setContentTitle(MainApplication.instance.getString(R.string.app_name))
                .setStyle(Notification.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        } else {
            NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_stat_notify_meldevel)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.mamari_icon))
                .setTicker(message)
                .setContentTitle(MainApplication.instance.getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        }

        // Posting with an id that is still showing replaces that notification, so pushes that
        // share a CustomContent id collapse into one.
        manager.notify(notificationId, notification)
    }
}
