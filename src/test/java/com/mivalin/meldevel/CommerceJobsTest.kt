package com.mivalin.meldevel

import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium, region and campaign pages, each opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class CommerceJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDrawersPremiumItemOpensThePlanPageForTheDefaultSource() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
                .onMenuItemSelected(DrawerMenuItemType.PREMIUM.drawerItem)
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(PremiumSubscribeWebViewActivity::class.java.name, opened.component!!.className)
            val page = Robolectric.buildActivity(PremiumSubscribeWebViewActivity::class.java, opened).setup().visible().get()
            RunApp.settle()
            fun find(view: android.view.View): WebView? = view as? WebView
                ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            val url = shadowOf(find(page.window.decorView)!!).lastLoadedUrl
            assertTrue(url, url.contains("/premium_subscribe/start?type=default"))
        }
    }

    @Test
    fun theFamiclecareLinkOpensItsLandingPage() {
        RunApp.returningUser().use {
            // A link in the app's pages (the root screen's parsers know no famiclecare link) goes through the navigator.
            val main = RunApp.launch() as MainActivity
            main.navigator.openUri(main, Uri.parse("meldevel://famiclecare"))
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(FamiclecareLandingPageActivity::class.java.name, opened.component!!.className)
            Robolectric.buildActivity(FamiclecareLandingPageActivity::class.java, opened).setup().visible()
            RunApp.settle()
            compose.onNodeWithText("詳細を見る").assertExists()
        }
    }
}
