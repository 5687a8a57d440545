/*
 * Checks where links land when they arrive from outside the app and from inside it: a tab of the
 * main screen, a site page's own screen, the in-app web view, or the unknown-link notice. Each
 * test runs inside RunApp.returningUser(). Results are read from the launched activity, from the
 * intents it started, or from the Compose tree. One test installs a fake Play Store update manager
 * and clears it in finally.
 */
package com.mivalin.meldevel.feature

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import app.model3.BottomNavTab
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.PlayStoreAppUpdate
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import com.mivalin.meldevel.feature.user.block.BlockUserActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {

    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun anAppLinkFromOutsideOpensItsTabOfTheMainScreen() {
        RunApp.returningUser().use {
            val main = RunApp.launch("meldevel://circle") as MainActivity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(BottomNavTab.Circle.bottomNavResId, main.binding.bottomNav.selectedItemId)
            // Tab fragments are looked up by the enum's name. The !! makes a missing fragment fail
            // the test before its visibility is read.
            assertTrue(main.supportFragmentManager.findFragmentByTag(BottomNavTab.Circle.name)!!.isVisible)
        }
    }

    /**
     * The same unknown link is tried twice. Launched from outside, it lands on the main screen;
     * opened by the navigator inside the app, it starts the notice screen.
     */
    @Test
    fun aLinkThatNoScreenKnowsOpensTheUnknownLinkNoticeInTheAppAndTheMainScreenFromOutside() {
        RunApp.returningUser().use {
            val main = RunApp.launch("meldevel://no_such_screen") as MainActivity
            main.navigator.openUri(main, Uri.parse("meldevel://no_such_screen"))
            val notice = shadowOf(main).nextStartedActivity
            assertEquals(UnknownDeeplinkActivity::class.java.name, notice.component!!.className)
            // Robolectric only records a started intent. The notice activity is therefore built
            // from that intent by hand and settled before its Compose content is queried.
            Robolectric.buildActivity(UnknownDeeplinkActivity::class.java, notice).setup().visible()
            RunApp.settle()
            compose.onNodeWithContentDescription(main.getString(R.string.unknown_deeplink_title)).assertExists()
        }
    }

    /** S7: with a newer version in the Play Store, the unknown-link notice offers it and its button starts the update. */
    @Test
    fun theUnknownLinkNoticeOffersAnAvailableUpdateWhoseButtonStartsIt() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val store = FakeAppUpdateManager(main)
            // The fake reports version code 2 as available and serves as the app's update manager
            // until finally clears it.
            store.setUpdateAvailable(2)
            PlayStoreAppUpdate.manager = store
            try {
                main.navigator.openUri(main, Uri.parse("meldevel://no_such_screen"))
                Robolectric.buildActivity(UnknownDeeplinkActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible()
                RunApp.settle()
                compose.onNodeWithText(main.getString(R.string.unknown_deeplink_description_update_available)).assertExists()
                compose.onNodeWithText(main.getString(R.string.update)).performClick()
                RunApp.settle()
                // The fake must report the immediate update flow as started after the notice's
                // update button is clicked.
                assertTrue(store.isImmediateFlowVisible)
            } finally {
                // Cleared in finally, so the fake is removed even when an assertion fails.
                PlayStoreAppUpdate.manager = null
            }
        }
    }

    /**
     * Two forum-site paths, blocking and sleep_time, must open their own screens rather than the
     * main screen.
     */
    @Test
    fun aSitePageLinkFromOutsideOpensItsOwnScreen() {
        RunApp.returningUser().use {
            assertEquals(BlockUserActivity::class.java, RunApp.launch("https://forum.example/mypage/blocking").javaClass)
            assertEquals(SleepModeSettingActivity::class.java, RunApp.launch("https://forum.example/settings/sleep_time").javaClass)
        }
    }

    /** The drawer's notifications item and the notification link (N6) open the notifications page in the app's web view. */
    @Test
    fun theDrawersNotificationsItemAndTheNotificationLinkOpenTheNotificationsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            drawer.onMenuItemSelected(DrawerMenuItemType.NOTIFICATION.drawerItem)
            main.navigator.openUri(main, Uri.parse("meldevel://notification"))
            // Each nextStartedActivity call pops one intent, so the list holds the drawer's intent
            // and then the link's. Both must target the web view with an address ending in
            // /notification.
            for (page in listOf(shadowOf(main).nextStartedActivity, shadowOf(main).nextStartedActivity)) {
                assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
                assertTrue(page.getStringExtra(AppWebViewActivity.ARG_URL)!!.endsWith("/notification"))
            }
        }
    }

    /** The video settings link opens the settings screen on its autoplay page. */
    @Test
    fun theVideoSettingsLinkFromOutsideOpensTheAutoplayPage() {
        RunApp.returningUser().use {
            val setting = RunApp.launch("meldevel://settings/video") as SettingActivity
            // Landing on the autoplay page is judged by the presence of one of its option texts.
            compose.onNodeWithText(setting.getString(R.string.autoplay_setting_off_except_wifi)).assertExists()
        }
    }
}
