package com.mivalin.meldevel.feature.question

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnansweredTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** Lets the looper's clock run until [found] holds (the feeds load on other threads and lay out in frames). */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }

    /** The question tab's Unanswered tab switches its pages to the server's unanswered questions; a tap opens one. */
    @Test
    fun theUnansweredTabListsTheQuestionsWithoutAnswersAndOpensOne() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_unanswered)).performClick()
            // Question 1 has no answer, question 2 has one (data.json); the list opens on the lottery's entry above them.
            val unanswered = "The park by the station"
            waitUntil {
                runCatching {
                    compose.onNodeWithContentDescription(main.getString(R.string.fragment_question_feed_unanswered_list))
                        .performScrollToNode(hasText(unanswered, substring = true))
                }.isSuccess
            }
            assertEquals(0, compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().size)
            compose.onNodeWithText(unanswered, substring = true).performClick()
            RunApp.settle()

            val opened = shadowOf(main).nextStartedActivity
            assertEquals(QuestionShowActivity::class.java.name, opened.component!!.className)
            assertEquals(1, opened.getIntExtra("question_id", 0))
        }
    }
}
