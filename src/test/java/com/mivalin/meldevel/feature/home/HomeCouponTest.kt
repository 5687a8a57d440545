package com.mivalin.meldevel.feature.home

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import app.model3.BottomNavTab
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.findWebView
import com.mivalin.meldevel.tapLink
import android.net.Uri
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeCouponTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun aCouponOnTheHomeTabOpensItsPageAndOneOfAnUnknownKindSaysSo() {
        RunApp.returningUser().use {
            val (main, home) = compose.openHomeList()
            home.performScrollToKey("recommend_campaign")
            // the server's coupons; a usable one opens its page in the app
            compose.onNodeWithText("Diapers 10% off").performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(OuterDomainWebViewActivity::class.java.name, opened.component?.className)
            assertEquals("https://shop.example/coupon/1", opened.getStringExtra("url"))
            // one of a kind the app doesn't know opens nothing and says so
            val errors = { compose.onAllNodesWithText(main.getString(R.string.network_error)).fetchSemanticsNodes().size }
            val shown = errors()
            compose.onNodeWithText("Gift for mothers").performClick()
            RunApp.settle()
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals(shown + 1, errors())
        }
    }

    /** Coupons released since the user last looked at them put a badge on the coupon tab, until it is opened. */
    @Test
    fun newCouponsPutABadgeOnTheCouponTab() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            assertEquals(true, main.binding.bottomNav.getBadge(BottomNavTab.PartnerCampaign.bottomNavResId)?.isVisible)
            // opening the coupon tab marks them seen: the badge goes, and stays gone when the app starts again
            main.binding.bottomNav.selectedItemId = BottomNavTab.PartnerCampaign.bottomNavResId
            RunApp.settle()
            assertEquals(false, main.binding.bottomNav.getBadge(BottomNavTab.PartnerCampaign.bottomNavResId)?.isVisible)
            val again = RunApp.launch() as MainActivity
            RunApp.settle()
            assertEquals(false, again.binding.bottomNav.getBadge(BottomNavTab.PartnerCampaign.bottomNavResId)?.isVisible)
        }
    }

    /** A coupon's use link on the coupon tab's page opens the partner's coupon page in the app (CP2). */
    @Test
    fun aCouponsUseLinkOnTheCouponTabOpensThePartnersCouponPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.PartnerCampaign.bottomNavResId
            RunApp.settle()
            val tab = main.supportFragmentManager.findFragmentByTag(BottomNavTab.PartnerCampaign.name)!!
            val page = "https://shop.example/coupon/5"
            assertTrue(tapLink(findWebView(tab.requireView())!!, "meldevel://coupon/use?url=" + Uri.encode(page)))
            val coupon = Robolectric.buildActivity(OuterDomainWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            assertEquals(page, shadowOf(findWebView(coupon.window.decorView)!!).lastLoadedUrl)
        }
    }
}
