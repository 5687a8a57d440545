/*
 * Checks that tapping a city announcement in the question tab's region feed opens the app's web
 * view activity on that announcement's page. The server's user is given a city before launch. The
 * test then waits for the default feed, switches to the region tab, waits for the announcement and
 * taps it.
 */
package com.mivalin.meldevel.feature.question

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pages the question tab's feeds open besides questions: a city announcement's web page (W4). */
@RunWith(RobolectricTestRunner::class)
class QuestionFeedPagesTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** The region feed shows the announcements of the user's city (Shibuya's portal); a tap opens the announcement's page. */
    @Test
    fun theRegionFeedsCityAnnouncementOpensItsWebPage() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo", cityCode = "13113", cityName1 = "Shibuya") }
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_region)).performClick()
            waitUntil { compose.onAllNodesWithText("Free check-ups for one-year-olds", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Free check-ups for one-year-olds", substring = true).performClick()
            RunApp.settle()
            // The tap only records the intent it started, so the test checks that intent's target
            // class and url extra.
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(CustomAppWebViewActivity::class.java.name, opened.component!!.className)
            assertEquals("https://qa-app-webview.example/maternity_support_announcement/41", opened.getStringExtra("url"))
        }
    }

    /**
     * On each poll, advances the main looper by half a second and settles the app, and fails after
     * 20 seconds if found never holds.
     */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }
}
