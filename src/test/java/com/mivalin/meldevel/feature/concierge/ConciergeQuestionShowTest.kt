package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.findWebView
import android.webkit.WebView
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
}
