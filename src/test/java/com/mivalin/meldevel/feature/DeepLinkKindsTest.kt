/*
 * Opens links as if from outside the app and checks which screen, main-screen tab, web page or
 * popup each one lands on. Each test runs inside RunApp.returningUser(), and its use block closes
 * that setup when the test ends. The result is read from the activity that RunApp.launch returns,
 * from Robolectric's records of started intents, loaded web view addresses and shown dialogs, or
 * from the main screen's view model. Tab checks idle the main looper first. The install-referrer
 * test saves its referrer before the main screen starts.
 */
package com.mivalin.meldevel.feature

import android.net.Uri
import android.os.Looper
import app.model3.BottomNavTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.login.LoginSettingActivity
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivity
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import java.time.Duration
import android.widget.TextView
import app.config.InstallReferrer
import app.model4.Banner
import app.model4.Category
import app.model4.Id
import app.model4.ImageData
import app.model4.Link
import app.navigation3.CoachMarkFragment
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.article.ArticleSearchListActivity
import com.mivalin.meldevel.feature.article.ArticleSearchResultActivity
import com.mivalin.meldevel.feature.faq.FaqActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.question.QuestionSearchResultActivity
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import com.mivalin.meldevel.findWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The link kinds of DeeplinkRouter's site-path table and DeepLinkIntentResolver, each opened from outside the app. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkKindsTest {
    /**
     * Held as a JUnit rule, so the Compose test environment is set up around each test of the
     * class.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    /** D10/D11: question, question detail and search, article search, premium, FAQ and web links open their own screens. */
    @Test
    fun eachSitePageLinkOpensItsOwnScreen() {
        RunApp.returningUser().use {
            listOf(
                "question/1" to QuestionShowActivity::class.java,
                "question/detail/1" to QuestionDetailActivity::class.java,
                "question/search?q=milk&count=20&time=1700000000&sort_type=1" to QuestionSearchResultActivity::class.java,
                "article/search?q=milk&count=20&time=1700000000" to ArticleSearchResultActivity::class.java,
                "article/search_list?q=milk&is_premium=0" to ArticleSearchListActivity::class.java,
                "premium_subscribe/start?referrer=Home" to PremiumSubscribeWebViewActivity::class.java,
                "faq" to FaqActivity::class.java,
                "web?url=https%3A%2F%2Fshop.example%2Fc" to OuterDomainWebViewActivity::class.java,
            ).forEach { (link, screen) -> assertEquals(link, screen, RunApp.launch("meldevel://$link").javaClass) }
        }
    }

    /** D2/D4/D7/D9/D10: the other link kinds open their screens from outside; the tab links, their tab of the main screen. */
    @Test
    fun theOtherLinkKindsOpenTheirScreensAndTabs() {
        RunApp.returningUser().use {
            // Unlike the list above, these are whole links, so an https link of the media site
            // goes through the same launch as the custom scheme. Both favorites and mypage are
            // expected to land on MyProfileActivity.
            listOf(
                "https://media.example/5" to ArticleActivity::class.java,
                "meldevel://coupon/use?url=https%3A%2F%2Fshop.example%2Fcoupon%2F1" to OuterDomainWebViewActivity::class.java,
                "meldevel://favorites" to MyProfileActivity::class.java,
                "meldevel://mypage" to MyProfileActivity::class.java,
                "meldevel://mypage/questions" to QuestionPostHistoryActivity::class.java,
                "meldevel://question/add" to QuestionAddActivity::class.java,
                "meldevel://settings" to SettingActivity::class.java,
                "meldevel://settings/account" to UserEditActivity::class.java,
                "meldevel://settings/linked_account" to LoginSettingActivity::class.java,
                "meldevel://settings/region" to RegionSettingActivity::class.java,
                "meldevel://settings/transfer_token_request_via_magic_link" to UserTransferTokenRequestActivity::class.java,
            ).forEach { (link, screen) -> assertEquals(link, screen, RunApp.launch(link).javaClass) }
            // Each tab link is paired with either a BottomNavTab or a QuestionTopTab. The element
            // type is therefore their common supertype, and the type check below picks which
            // assertion applies.
            listOf(
                "meldevel://home" to BottomNavTab.Home, "meldevel://articles/video" to BottomNavTab.Article,
                "meldevel://unanswered_feed" to QuestionTopTab.Unanswered, "meldevel://region_feed" to QuestionTopTab.Region,
            ).forEach { (link, tab) ->
                val main = RunApp.launch(link) as MainActivity
                // Advances the main looper by one second, so work posted or delayed up to then has
                // run before the selected tab is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                if (tab is BottomNavTab) assertEquals(link, tab.bottomNavResId, main.binding.bottomNav.selectedItemId)
                else assertEquals(link, tab, main.questionTopViewModel.selectedTab.value)
            }
        }
    }

    /** N6: the notification and official-notice links and the site's announcement lists open their pages from outside. */
    @Test
    fun theNotificationLinksOpenTheirPagesFromOutside() {
        RunApp.returningUser().use {
            // The notice id in the link reappears at the end of the expected address, so
            // official_notice/3 must load .../official_notice/3.
            for ((link, page) in listOf("meldevel://notification" to "https://embed.example/notification",
                    "meldevel://official_notice/3" to "https://qa-app-webview.example/official_notice/3")) {
                val screen = RunApp.launch(link)
                assertEquals(link, AppWebViewActivity::class.java, screen.javaClass)
                assertEquals(link, page, shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl)
            }
            for (list in listOf("announcement/list", "official_notice/list")) {
                val screen = RunApp.launch("https://forum.example/$list")
                assertEquals(list, NotificationListWebViewActivity::class.java, screen.javaClass)
                // Only the end of the path is checked, so this test does not pin the host the list
                // page loads from.
                assertTrue(list, shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl.endsWith("/$list"))
            }
        }
    }

    /** The site's top with the au ID login action opens the main screen with the au ID login popup; without it, none. */
    @Test
    fun theSiteTopWithTheAuLoginActionShowsTheAuLoginPopup() {
        RunApp.returningUser().use {
            // ShadowDialog keeps every dialog shown during the test, so this count is cumulative.
            // A dialog counts when its alert title equals the popup's title string. Expecting 0
            // after the plain top and 1 after the top with the action means exactly one popup over
            // both launches.
            fun popups() = ShadowDialog.getShownDialogs().count {
                it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == it.context.getString(R.string.au_id_login_promote_dialog_title)
            }
            assertEquals(MainActivity::class.java, RunApp.launch("https://forum.example/").javaClass)
            assertEquals(0, popups())
            assertEquals(MainActivity::class.java, RunApp.launch("https://forum.example/?action=au_login_popup").javaClass)
            assertEquals(1, popups())
        }
    }

    /** M1: a banner to the premium start page opens the premium plan for its result; one to an outside site, a custom tab. */
    @Test
    fun aPremiumBannerOpensThePlanAndAnOutsideSitesBannerACustomTab() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // Builds banners that differ only in their link. The id, the empty image data and the
            // first category are fixed values the test does not vary.
            fun banner(link: String) = Banner(Id(1), ImageData("", ""), Link(link), Category.values().first())
            main.navigator.openBanner(main, banner("https://forum.example/premium_subscribe/start?referrer=FT30Campaign202006"))
            // Pops the next intent started for a result, so the premium banner must start the plan
            // with a result request, not a plain start.
            val plan = shadowOf(main).nextStartedActivityForResult
            assertEquals(PremiumSubscribeDefaultActivity::class.java.name, plan.intent.component!!.className)
            assertEquals(50006, plan.requestCode)
            // Only the started intent's data is compared, not which activity or browser handles
            // it.
            main.navigator.openBanner(main, banner("https://other.example/sale"))
            assertEquals(Uri.parse("https://other.example/sale"), shadowOf(main).nextStartedActivity.data)
        }
    }

    /** S9: an install's deep link to the premium start page opens the premium plan at once, without the offer dialog. */
    @Test
    fun anInstallsPremiumDeepLinkOpensThePlanWithoutAsking() {
        RunApp.returningUser().use {
            // Providers are started first, so the referrer repository is taken from the running
            // app component.
            RunApp.startProviders()
            val referrers = MainApplication.getInstance().appComponent.installReferrerRepositoryProvider.get()
            // Only the last field of the saved referrer is set, and it holds the premium start
            // link.
            runBlocking { referrers.saveInstallReferrer(InstallReferrer("", "", "", "https://forum.example/premium_subscribe/start?referrer=FT30Campaign202006")) }
            // The main screen starts from MainIntentFactory's home intent rather than from a link,
            // so the premium screen is expected to come from the saved referrer.
            val main = RunApp.launch(intent = MainIntentFactory.createIntent(RuntimeEnvironment.getApplication(), MainActivity.ScreenContent.HOME, true)) as MainActivity
            main.findViewById<TextView>(R.id.tutorial_finish_button).performClick()
            RunApp.settle()
            // Clicks each coach mark's next button and settles after every click. The loop ends
            // only once no CoachMarkFragment is attached.
            while (true) {
                val mark = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkFragment>().firstOrNull() ?: break
                mark.requireView().findViewById<TextView>(R.id.coach_mark_next_button).performClick()
                RunApp.settle()
            }
            // The plan must be the next started activity, and no AppCompat AlertDialog may have
            // been shown at any point during the test.
            assertEquals(PremiumSubscribeDefaultActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
            assertTrue(ShadowDialog.getShownDialogs().none { it is androidx.appcompat.app.AlertDialog })
        }
    }

    /** A question search link with a sort order the app does not know is refused: the main screen opens. */
    @Test
    fun aQuestionSearchLinkWithAnUnknownSortOpensTheMainScreen() {
        RunApp.returningUser().use {
            // The link is the first test's search link with sort_type=9 in place of 1, so the sort
            // value alone makes the main screen open.
            assertEquals(MainActivity::class.java, RunApp.launch("meldevel://question/search?q=milk&count=20&time=1700000000&sort_type=9").javaClass)
        }
    }
}
