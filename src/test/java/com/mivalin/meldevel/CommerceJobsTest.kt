/*
 * Drives the app's premium, campaign, concierge, landing and lottery entry points under
 * Robolectric. Each test starts from a returning user registered on an ApiServer, which the use
 * block closes afterwards. Most tests launch a link through RunApp.launch, then inspect the
 * activity reached, the URL its WebView last loaded, or the intent it started next. RunApp.settle
 * runs the main looper first, so that server answers posted back to it have taken effect. The
 * comment tests fill the CampaignFragment form and read what the server recorded, and the compose
 * rule lets the Compose landing page be queried.
 */
package com.mivalin.meldevel

import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.campaign.CampaignFragment
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewActivity
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.premium.BillingInitialValue
import com.mivalin.meldevel.feature.premium.BillingManager
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
    /**
     * Built by RunApp.composeRule, whose dispatcher resumes screens' effect coroutines on the main
     * thread; only the landing-page test queries nodes through it.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theDrawersPremiumItemOpensThePlanPageForTheDefaultSource() {
        RunApp.returningUser().use {
            // The cast holds only because a returning user's launch ends on MainActivity; for a
            // new user it would be the tutorial.
            val main = RunApp.launch() as MainActivity
            (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
                .onMenuItemSelected(DrawerMenuItemType.PREMIUM.drawerItem)
            // Selecting the drawer item starts the plan page as an intent, which Robolectric
            // records; the page is then built from that same intent, so it receives the same
            // extras.
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(PremiumSubscribeWebViewActivity::class.java.name, opened.component!!.className)
            val page = Robolectric.buildActivity(PremiumSubscribeWebViewActivity::class.java, opened).setup().visible().get()
            // Runs any posted work before the WebView's last loaded URL is read.
            RunApp.settle()
            val url = shadowOf(findWebView(page.window.decorView)!!).lastLoadedUrl
            // The URL is also the assertion's message, so a failure shows what was actually
            // loaded.
            assertTrue(url, url.contains("/premium_subscribe/start?type=default"))
        }
    }

    @Test
    fun aConciergeLinkOpensTheQuestionFormOfAnOpenConciergeAndTheMainScreenForAnother() {
        RunApp.returningUser().use {
            // With concierge_id=1 the launch must end on the question form, whose URL carries the
            // id and referrer=DeepLink.
            val form = RunApp.launch(link = "meldevel://concierge_question/add?concierge_id=1")
            assertEquals(ConciergeQuestionAddWebViewActivity::class.java, form.javaClass)
            val url = shadowOf(findWebView(form.window.decorView)!!).lastLoadedUrl
            assertTrue(url, url.contains("/concierge_question/add?concierge_id=1&referrer=DeepLink"))
            // The same link with id 2 ends on MainActivity, so the target depends on the concierge
            // and not on the link's shape.
            assertEquals(MainActivity::class.java, RunApp.launch(link = "meldevel://concierge_question/add?concierge_id=2").javaClass)
        }
    }

    /** P5: the one-month campaign's plan page; its subscribe link opens billing for the page's plan and campaign. */
    @Test
    fun theOneMonthCampaignLinkOpensItsPlanPageWhoseSubscribeOpensBilling() {
        RunApp.returningUser().use {
            // campaign_ft30 and campaign_id=spring both reappear below, in the loaded page URL and
            // in the billing extras.
            val page = RunApp.launch(link = "meldevel://premium_subscribe/campaign_ft30?campaign_id=spring")
            assertEquals(PremiumSubscribeOneMonthCampaignActivity::class.java, page.javaClass)
            val web = findWebView(page.window.decorView)!!
            assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/premium_subscribe/campaign_ft30?campaign_id=spring"))
            // tapLink hands the link to the page's WebViewClient; true means the app handles it
            // instead of the WebView navigating.
            assertTrue(tapLink(web, "meldevel://premium/subscribe?content_id=ft30"))
            RunApp.settle()
            // Billing is started as an activity whose intent carries a BillingInitialValue under
            // initial_value; the !! fails the test if no activity was started or the extra is
            // absent.
            val billing = shadowOf(page).nextStartedActivity.getParcelableExtra<BillingInitialValue>("initial_value")!!
            // Example: the tapped content_id ft30 is expected as plan id
            // com.mivalin.meldevel.ft30, while the campaign id spring comes from the page's own
            // link, not from the tapped one.
            assertEquals(listOf("com.mivalin.meldevel.ft30", "spring"), listOf(
                (billing.type as BillingManager.BillingType.Purchase).premiumPlan.getId(), billing.campaignId!!.value))
        }
    }

    @Test
    fun aCampaignLinkAndAPointCampaignLinkOpenTheirCampaignPages() {
        RunApp.returningUser().use {
            // The campaign page is checked against its full URL on the web host, and the point
            // campaign only by its path.
            for ((link, page) in listOf("campaign/5" to "https://qa.service.example/campaign/5", "point_campaign/6" to "/point_campaign/6")) {
                val screen = RunApp.launch(link = "meldevel://$link")
                val url = shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl
                assertTrue(url, url.contains(page))
            }
        }
    }

    @Test
    fun aCommentEnteredOnTheCampaignPageReachesTheCampaignOnTheServer() {
        RunApp.returningUser().use { server ->
            val screen = RunApp.launch(link = "meldevel://campaign/5") as androidx.fragment.app.FragmentActivity
            // single() requires the campaign screen to hold exactly one fragment, the
            // CampaignFragment whose form is filled below.
            val form = (screen.supportFragmentManager.fragments.single() as CampaignFragment).campaignBinding.formBinding
            form.accountNameField.setText("Kana")
            form.descriptionField.setText("We went to the autumn fair.")
            form.sendButton.performClick()
            RunApp.settle()
            // The server keys comments by campaign id; 5 matches the link, and the list must hold
            // exactly this one comment.
            assertEquals(listOf("We went to the autumn fair."), server.campaignComments[5]!!.map { it.content })
        }
    }

    /** A comment the server refuses (the account was suspended meanwhile) is not shown as sent: the form keeps its text. */
    @Test
    fun aCampaignCommentTheServerRefusesKeepsItsFormAndIsNotShownAsSent() {
        RunApp.returningUser().use { server ->
            val screen = RunApp.launch(link = "meldevel://campaign/5") as androidx.fragment.app.FragmentActivity
            val form = (screen.supportFragmentManager.fragments.single() as CampaignFragment).campaignBinding.formBinding
            // Suspends the single registered user after the screen has loaded but before sending,
            // so the server refuses the post.
            server.suspended += server.users.keys.single()
            form.accountNameField.setText("Kana")
            form.descriptionField.setText("We went to the autumn fair.")
            form.sendButton.performClick()
            RunApp.settle()
            // No list exists for campaign 5 at all, so the refused post left nothing on the
            // server.
            assertEquals(null, server.campaignComments[5])
            assertEquals("We went to the autumn fair.", form.descriptionField.text.toString())
            // Passes as long as the latest toast is not the success text, including when no toast
            // appeared at all.
            assertNotEquals(screen.getString(R.string.post_campaign_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }

    /** CA1's check: a comment without the name to enter it under can't be sent; the name turns the send button on. */
    @Test
    fun aCampaignCommentWithoutANameCantBeSent() {
        RunApp.returningUser().use {
            val screen = RunApp.launch(link = "meldevel://campaign/5") as androidx.fragment.app.FragmentActivity
            val form = (screen.supportFragmentManager.fragments.single() as CampaignFragment).campaignBinding.formBinding
            form.descriptionField.setText("We went to the autumn fair.")
            // Checked right after setText with no settling, so the button's state must follow the
            // fields as they change.
            assertEquals(false, form.sendButton.isEnabled)
            form.accountNameField.setText("Kana")
            assertEquals(true, form.sendButton.isEnabled)
        }
    }

    @Test
    fun theFamiclecareLinkOpensItsLandingPage() {
        RunApp.returningUser().use {
            // A link in the app's pages (the root screen's parsers know no famiclecare link) goes through the navigator.
            val main = RunApp.launch() as MainActivity
            // openUri records a started intent on main, which is then built into the landing page.
            main.navigator.openUri(main, Uri.parse("meldevel://famiclecare"))
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(FamiclecareLandingPageActivity::class.java.name, opened.component!!.className)
            // Building the activity from the recorded intent, then settling, lets its Compose
            // content appear before the label is looked up.
            Robolectric.buildActivity(FamiclecareLandingPageActivity::class.java, opened).setup().visible()
            RunApp.settle()
            compose.onNodeWithText("詳細を見る").assertExists()
        }
    }

    @Test
    fun theLotteryLinkOpensTheLotteryPageOverTheMainScreen() {
        RunApp.returningUser().use {
            val page = RunApp.launch(link = "meldevel://lottery")
            assertEquals(AppWebViewActivity::class.java, page.javaClass)
            // The lottery opens in the general AppWebViewActivity; every extra's value is searched
            // as text, so the test does not depend on the extra's key.
            assertTrue(page.intent.extras!!.keySet().joinToString { "${page.intent.extras!!.get(it)}" }.contains("/lottery"))
        }
    }
}
