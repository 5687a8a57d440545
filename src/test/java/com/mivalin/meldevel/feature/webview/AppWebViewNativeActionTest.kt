package com.mivalin.meldevel.feature.webview

import android.app.Activity
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.tapLink
import com.mivalin.meldevel.util.AnalyticsBridge
import timber.log.Timber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.webkit.WebView
import com.mivalin.meldevel.feature.campaign.UserPrivateActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page of the app's web view closes itself with the app's `meldevel://native?action=close` link. */
@RunWith(RobolectricTestRunner::class)
class AppWebViewNativeActionTest {

    /** The lottery link opens the app's web view, as the deep-link router builds it. */
    private fun lotteryPage(): Pair<AppWebViewActivity, WebView> {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val from = Robolectric.buildActivity(Activity::class.java).get()
        val intent = app.appComponent.deeplinkRouterProvider.get().resolveIntent(from, "meldevel://lottery", true)!!
        val screen = Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.app_web_view_content) as BaseWebViewFragment2
        return screen to page.binding.webView
    }

    @Test
    fun theCloseLinkFinishesTheWebScreen() {
        val (screen, webView) = lotteryPage()
        assertTrue(tapLink(webView, "meldevel://native?action=close"))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** A page's link to the campaign profile opens that screen; when the profile is saved the page loads again (W9). */
    @Test
    fun aPagesProfileLinkOpensTheProfileScreenAndThePageReloadsWhenItIsSaved() {
        val (screen, webView) = lotteryPage()
        assertTrue(tapLink(webView, "https://forum.example/settings/private"))
        val profile = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UserPrivateActivity::class.java.name, profile.intent.component!!.className)
        val loads = shadowOf(webView).reloadInvocations
        shadowOf(screen).receiveResult(profile.intent, Activity.RESULT_OK, null)
        assertEquals(loads + 1, shadowOf(webView).reloadInvocations)
    }

    /** W8: a page's script logs an event through the app's analytics bridge, whose values reach the app's tracker. */
    @Test
    fun aPagesScriptLogsItsEventThroughTheAnalyticsBridge() {
        val (_, webView) = lotteryPage()
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (tag == "TrackEvent") logged += message }
        }
        Timber.plant(tree)
        try {
            val bridge = shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface") as AnalyticsBridge
            bridge.logEvent("LotteryEntry", """{"lottery_id":3,"won":false}""")
        } finally {
            Timber.uproot(tree)
        }
        assertEquals(listOf("LotteryEntry kinds:[FIREBASE, REPRO] params:{lottery_id=3, won=false}"), logged)
    }

    /** A native action the app doesn't know leaves the page open; its link is followed as a link of the site. */
    @Test
    fun anUnknownNativeActionLeavesThePageOpen() {
        val (screen, webView) = lotteryPage()
        assertTrue(tapLink(webView, "meldevel://native?action=open_camera"))
        assertFalse(screen.isFinishing)
        val site = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, site.component!!.className)
        assertEquals("https://forum.example/native?action=open_camera", site.getStringExtra("url"))
    }
}
