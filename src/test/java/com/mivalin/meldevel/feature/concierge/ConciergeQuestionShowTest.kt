package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.findWebView
import android.webkit.WebView
import app.network.resource.ConciergeQuestionResource
import app.network.resource.UserShortResource
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConciergeQuestionShowTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** A concierge question's link opens its page, with the answer form's send button off while the field is empty. */
    @Test
    fun aConciergeQuestionsLinkOpensItsPage() {
        RunApp.returningUser().use {
            val screen = RunApp.launch(link = "meldevel://concierge_question/5") as ConciergeQuestionShowWebViewActivity
            val url = shadowOf(findWebView(screen.window.decorView)!!).lastLoadedUrl
            assertTrue(url, url.contains("/concierge_question/5"))
            assertEquals(false, screen.binding.sendButton.isEnabled)
        }
    }

    /** Back on the question page with the answer field empty (the shared back handler's kind 2) leaves the page. */
    @Test
    fun backWithAnEmptyAnswerLeavesThePage() {
        RunApp.returningUser().use {
            val screen = RunApp.launch(link = "meldevel://concierge_question/5") as ConciergeQuestionShowWebViewActivity
            ConciergeBackPressedCallback(screen, 2).handleOnBackPressed()
            assertTrue(screen.isFinishing)
        }
    }

    /** Sending an answer from the question page's form posts it, and the page is told the posted answer's id. */
    @Test
    fun sendingAnAnswerPostsItAndTellsThePage() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            server.conciergeQuestions[5] = ConciergeQuestionResource(5, 1, "Is a fever after the shots normal?", 0,
                UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created), me.created)
            val screen = RunApp.launch(link = "meldevel://concierge_question/5") as ConciergeQuestionShowWebViewActivity
            screen.binding.answer.setText("Yes, a mild one for a day.")
            screen.binding.sendButton.performClick()
            RunApp.settle()
            val answer = server.conciergeAnswers.values.single()
            assertEquals("Yes, a mild one for a day.", answer.content)
            val script = shadowOf(findWebView(screen.window.decorView)!!).lastEvaluatedJavascript
            assertTrue(script, script.contains("concierge_answer_posted") && script.contains("\"conciergeAnswerId\":${answer.id}"))
        }
    }
}
