/*
 * Checks the concierge screens reached from app links or the pickup's menu, each under a returning
 * user from RunApp. Most of them are WebView activities: a test finds the WebView in the window
 * with findWebView and checks the URL its shadow recorded as last loaded. Robolectric records
 * started intents instead of opening the next screen, so each test reads that intent from the
 * shadow and builds the activity itself. Native links from a page are passed through tapLink,
 * whose result must be true.
 */
package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.findWebView
import com.mivalin.meldevel.tapLink
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The concierge's own screens: the question form, a question's edit page, the list of the user's questions and its first-time guide. */
@RunWith(RobolectricTestRunner::class)
class ConciergeJobsTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun aConciergeQuestionsEditLinkOpensItsEditPage() {
        RunApp.returningUser().use {
            // The class check shows the edit link routes straight to the edit activity.
            val screen = RunApp.launch(link = "meldevel://concierge_question/edit/5")
            assertEquals(ConciergeQuestionEditActivity::class.java, screen.javaClass)
            val url = shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl
            // The loaded URL must include question id 5 from the link.
            assertTrue(url, url.contains("/concierge_question/edit/5"))
        }
    }

    /** The pickup's concierge menu item (Remote Config lists the menus) opens the list of the user's questions: the concierge feed, then its first-time guide. */
    @Test
    fun theQuestionListOpensTheFeedAndItsGuideWhichClosesWithItsButton() {
        val config = FirebaseRemoteConfig.getInstance()
        // The Remote Config defaults hold a feature menu JSON with one concierge entry titled
        // Concierge, which the pickup then lists; finally clears them to an empty map even when
        // the test fails.
        config.setDefaultsAsync(mapOf("feature_menu_list" to """{"features":[{"title":"Concierge","type":"concierge"}]}"""))
        try { RunApp.returningUser().use {
            val main = RunApp.launch()
            // Each poll advances the main looper by 500 ms and then settles, so delayed work keeps
            // running until the Concierge item appears.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle(); compose.onAllNodesWithText("Concierge").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Concierge").performClick()
            val listed = shadowOf(main).nextStartedActivity
            assertEquals(ConciergeQuestionListWebViewActivity::class.java.name, listed.component!!.className)
            // The list activity is built from the captured intent, because the launch was only
            // recorded.
            val list = Robolectric.buildActivity(ConciergeQuestionListWebViewActivity::class.java, listed).setup().visible().get()
            RunApp.settle()
            compose.waitForIdle()
            val url = shadowOf(findWebView(list.window.decorView)!!).lastLoadedUrl
            assertTrue(url, url.contains("/concierge_feed"))

            // Opening the list also starts the coach-mark activity, which is read here as the next
            // started intent.
            val opened = shadowOf(list).nextStartedActivity
            assertEquals(ConciergeCoachMarkActivity::class.java.name, opened.component!!.className)
            val guide = Robolectric.buildActivity(ConciergeCoachMarkActivity::class.java, opened).setup().visible().get()
            RunApp.settle()
            guide.findViewById<android.view.View>(R.id.close_button).performClick()
            // Tapping close_button must leave the guide finishing.
            assertTrue(guide.isFinishing)
        } } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }

    /** The question form (a page of the web app) names itself, opens the sample questions and, once posted, the question. */
    @Test
    fun theQuestionFormsPageShowsItsTitleAndSampleQuestionsAndOpensThePostedQuestion() {
        RunApp.returningUser().use {
            val form = RunApp.launch(link = "meldevel://concierge_question/add?concierge_id=1") as ConciergeQuestionAddWebViewActivity
            val web = findWebView(form.window.decorView)!!
            // onPageFinished is called by hand with the WebView's URL; after settling, the toolbar
            // title must equal the page's title.
            shadowOf(web).webViewClient.onPageFinished(web, web.url)
            RunApp.settle()
            assertEquals(web.title, form.binding.toolbar.title)
            assertTrue(tapLink(web, "meldevel://native?action=show_sample_concierge_questions&concierge_id=1"))
            RunApp.settle()
            // The sheet marks the coach mark shown as it opens (and closes at once on selectedQuestion's first value).
            assertEquals(ConciergeCoachMarkState.SHOWED, form.viewModel.visibility.value)
            // The added-question event carries id 7, which the started show page's loaded URL must
            // contain.
            assertTrue(tapLink(web, "meldevel://native?event=did_concierge_question_add&concierge_question_id=7"))
            RunApp.settle()
            val opened = shadowOf(form).nextStartedActivity
            assertEquals(ConciergeQuestionShowWebViewActivity::class.java.name, opened.component!!.className)
            val question = Robolectric.buildActivity(ConciergeQuestionShowWebViewActivity::class.java, opened).setup().get()
            RunApp.settle()
            val url = shadowOf(findWebView(question.window.decorView)!!).lastLoadedUrl
            assertTrue(url, url.contains("/concierge_question/7"))
        }
    }
}
