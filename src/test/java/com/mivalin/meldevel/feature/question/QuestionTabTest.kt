package com.mivalin.meldevel.feature.question

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A returning user starts on the question tab, whose first feed is the editors' pickup; a tap opens the question. */
    @Test
    fun theQuestionTabShowsThePickupAndATappedQuestionOpensItsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            val picked = "How long do naps last at six months?"
            // Lets the looper's clock run until the feed's page has loaded and its rows are composed.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                compose.onAllNodesWithText(picked, substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText(picked, substring = true).performClick()
            RunApp.settle()

            val opened = shadowOf(main).nextStartedActivity
            assertEquals(QuestionShowActivity::class.java.name, opened.component!!.className)
            assertEquals(2, opened.getIntExtra("question_id", 0))
        }
    }
}
