/*
 * Feeds FcmMessagingService messages built from a Bundle and watches the notification manager's
 * shadow for what it posts. The tests cover duplicates, empty text, a stopped service, the tap's
 * intent, pushes flagged for another handler, and delivery of the device token to the server.
 * Posting happens off the test thread, so receive and several tests poll with sleeps instead of
 * only idling the looper. The token tests either preload FirebaseMessaging's stored token before
 * launch or call onNewToken directly. Both then check that the server's user holds the token.
 */
package com.mivalin.meldevel.feature.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.model3.BottomNavTab
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {

    /**
     * These are getters, so each use fetches the manager of the current test's application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    /**
     * Builds a fresh service on each call and puts the text and custom content under the data keys
     * the service reads. It then waits for posts.
     */
    private fun receive(message: String, customContent: String): List<Notification> {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", message)
            putString("CustomContent", customContent)
        }))
        // Checks up to 100 times and sleeps 50 ms only while nothing is posted. The extra 200 ms
        // gives late posts time to land, so an empty list means nothing arrived in that window.
        repeat(100) { if (notifications.allNotifications.isEmpty()) Thread.sleep(50) }
        Thread.sleep(200)
        return notifications.allNotifications
    }

    @Test
    fun aPushShowsItsNotificationAndItsTapOpensItsScreen() {
        RunApp.returningUser().use { server ->
            // the server's notification that the push carries, unread
            server.notifications[42] = false
            // The custom content is JSON holding the server notification's id and the link of the
            // screen to open.
            val shown = receive("Circles have news", """{"id":"42","url":"meldevel://circle"}""")
            assertEquals(1, shown.size)
            assertEquals("Circles have news", shown.single().extras.getString(Notification.EXTRA_TEXT))
            // The notification is posted under the id from the custom content, 42.
            assertEquals(shown.single(), notifications.getNotification(42))

            // savedIntent is the intent wrapped in the PendingIntent, which is launched here in
            // place of a tap.
            val tap = shadowOf(shown.single().contentIntent).savedIntent
            val main = RunApp.launch(intent = tap) as MainActivity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The circle link selects the Circle tab.
            assertTrue(main.supportFragmentManager.findFragmentByTag(BottomNavTab.Circle.name)!!.isVisible)
            // opened from its notification, it is read on the server
            repeat(50) { if (server.notifications[42] != true) Thread.sleep(100) }
            assertEquals(true, server.notifications[42])
        }
    }

    @Test
    fun aPushReceivedTwiceIsShownOnceAndOneWithoutTextNever() {
        RunApp.returningUser().use {
            // The first receipt posts one notification; cancelAll clears it, so the next result
            // shows only new posts.
            assertEquals(1, receive("Your answer got a reply", """{"id":"7","url":"meldevel://home"}""").size)
            manager.cancelAll()
            // The same id and text a second time posts nothing, and a push with an empty message
            // posts nothing either.
            assertTrue(receive("Your answer got a reply", """{"id":"7","url":"meldevel://home"}""").isEmpty())
            assertTrue(receive("", """{"id":"8","url":"meldevel://home"}""").isEmpty())
        }
    }

    @Test
    fun aPushIsShownThoughItsServiceStopsRightAfterReceivingIt() {
        RunApp.returningUser().use {
            // The controller is kept so the service can be destroyed right after the message is
            // handed over.
            val service = Robolectric.buildService(FcmMessagingService::class.java).create()
            service.get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("message", "Your question got an answer")
                putString("CustomContent", """{"id":"11","url":"meldevel://home"}""")
            }))
            service.destroy()
            // Waits up to 20 times 50 ms for the post that outlives the service.
            repeat(20) { if (notifications.allNotifications.isEmpty()) Thread.sleep(50) }
            assertEquals(1, notifications.allNotifications.size)
        }
    }

    @Test
    fun theTapOfASecondPushWithoutUrlCarriesItsOwnId() {
        RunApp.returningUser().use {
            receive("Your answer got a reply", """{"id":"42"}""")
            receive("Your question got an answer", """{"id":"43"}""")
            // Neither push has a url, and the second notification's tap intent still holds its own
            // id, 43, not the first one's.
            val tap = shadowOf(notifications.getNotification(43).contentIntent).savedIntent
            assertEquals(43, tap.getIntExtra("EXTRA_KEY_NOTIFICATION_ID", 0))
        }
    }

    @Test
    fun aMarketingPushIsHandedToKarteAndTheAppShowsNoNotificationOfItsOwn() {
        RunApp.returningUser().use {
            val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                // This flag marks the push for another handler; after a second's wait, the app has
                // posted no notification of its own.
                putString("krt_push_notification", "true")
                putString("message", "Spring campaign")
                putString("CustomContent", """{"id":"9","url":"meldevel://home"}""")
            }))
            Thread.sleep(1000)
            assertTrue(notifications.allNotifications.isEmpty())
        }
    }

    @Test
    fun theTokenOfTheStartGoesToTheServer() {
        RunApp.returningUser().use { server ->
            // FirebaseMessaging's own store of the current token (as its last fetch left it), so that getToken answers
            // without Google's servers. The library keeps the store in a static field and Firebase the app of the first
            // test: the store is dropped (the library's own test hook) and written in that app's context.
            FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
            val context = FirebaseApp.getInstance().applicationContext
            // The stored entry's appVersion is the installed version code and its timestamp is
            // now.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            java.io.File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|1|*", """{"token":"token-0","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""")
                .commit()
            RunApp.launch()
            // FirebaseMessaging answers on its own threads, after its start.
            repeat(150) { if (server.users.values.single().deviceToken != "token-0") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
            assertEquals("token-0", server.users.values.single().deviceToken)
            // Firebase's app outlives this test: later tests start without a stored token.
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    @Test
    fun aNewTokenGoesToTheServer() {
        RunApp.returningUser().use { server ->
            RunApp.launch()
            // onNewToken is called directly on a created service after launch, and settle lets the
            // upload reach the server.
            Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("token-1")
            RunApp.settle()
            assertEquals("token-1", server.users.values.single().deviceToken)
        }
    }
}
