package com.mivalin.meldevel.feature.campaign

import com.mivalin.meldevel.findWebView
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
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

/** The campaign and regional pages that links open: the award survey, the Kanagawa page, a concierge's page, the partner campaign tab. */
@RunWith(RobolectricTestRunner::class)
class CampaignLinksTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theAwardSurveyTheKanagawaPageAndAConciergesPageOpenInTheAppsWebScreen() {
        RunApp.returningUser().use {
            for ((link, page) in listOf("award/survey/3" to "https://forum.example/award/survey/3",
                "award/survey/reward?can_refresh=1&has_history=0" to "https://forum.example/award/survey/reward?can_refresh=1&has_history=0",
                "lp/kanagawa_chilwel" to "https://qa-app-webview.example/lp/kanagawa_chilwel",
                "concierge_lp/4" to "https://forum.example/concierge_lp/4")) {
                val screen = RunApp.launch(link = "meldevel://$link")
                assertEquals(link, AppWebViewActivity::class.java, screen.javaClass)
                assertEquals(link, page, shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl)
            }
        }
    }

    @Test
    fun aPartnerCampaignLinkOnAPageOpensThePartnerCampaignTab() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.navigator.openUri(main, Uri.parse("meldevel://partner_campaign"))
            val opened = shadowOf(main).nextStartedActivity
            val tabs = Robolectric.buildActivity(MainActivity::class.java, opened).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tab is selected half a second after the start
            assertEquals(BottomNavTab.PartnerCampaign.bottomNavResId, tabs.binding.bottomNav.selectedItemId)
            assertTrue(tabs.supportFragmentManager.findFragmentByTag(BottomNavTab.PartnerCampaign.name)!!.isVisible)
        }
    }
}
