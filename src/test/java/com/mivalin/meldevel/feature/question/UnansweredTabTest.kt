package com.mivalin.meldevel.feature.question

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.feature.question.answerrequest.AnswerRequestQuestionsActivity
import org.robolectric.Robolectric
import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingQuestionActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnansweredTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** Lets the looper's clock run until [found] holds (the feeds load on other threads and lay out in frames). */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(30_000) {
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

    /** The Unanswered tab's answer-request section leads to the questions put to the user to answer; a tap opens one.
     *  On a tall screen, where the tab's sections and the rows below them (question 1's too) are laid out together. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theAnswerRequestSectionsMoreListsTheQuestionsPutToTheUserAndOpensOne() {
        RunApp.returningUser().use { theTopSectionsMoreListsQuestionOneAndATapOpensIt(AnswerRequestQuestionsActivity::class.java) }
    }

    /** With matching on (the remote config's flag), the section holds the questions matched to the user instead. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theMatchingSectionsMoreListsTheQuestionsMatchedToTheUserAndOpensOne() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("is_available_unanswered_matching_question" to true))
        try {
            RunApp.returningUser().use { theTopSectionsMoreListsQuestionOneAndATapOpensIt(UnansweredMatchingQuestionActivity::class.java) }
        } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }

    /** Q13: the tab's first-questions section (below the answer-request one) leads to the list of each poster's first question that
     *  no one answered (question 1, the first of its poster in data.json; question 2 has an answer); a tap opens it. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theFirstQuestionsSectionsMoreListsTheUnansweredFirstQuestionsAndOpensOne() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_unanswered)).performClick()
            val section = main.getString(R.string.list_item_question_first_question_title)
            waitUntil {
                compose.onNodeWithContentDescription(main.getString(R.string.fragment_question_feed_unanswered_list)).performScrollToIndex(0)
                compose.onAllNodesWithText(section).fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithText(main.getString(R.string.list_item_question_answer_request_feed_title)).fetchSemanticsNodes().isNotEmpty()
            }
            // The section's own "more", below the answer-request section's, tapped through its click action as it may lie below the screen's edge.
            val more = compose.onAllNodesWithText(main.getString(R.string.question_feed_section_more)).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }
            compose.onNode(SemanticsMatcher("the lower more") { it.id == more.id }).performSemanticsAction(SemanticsActions.OnClick)
            RunApp.settle()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(FirstQuestionsActivity::class.java.name, started.component!!.className)

            val screen = Robolectric.buildActivity(FirstQuestionsActivity::class.java, started).setup().visible().get()
            val list = screen.findViewById<RecyclerView>(R.id.question_list)
            waitUntil { list.adapter!!.itemCount > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            list.getChildAt(0).performClick()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(QuestionShowActivity::class.java.name, opened.component!!.className)
            assertEquals(1, opened.getIntExtra("question_id", 0))
        }
    }

    /** The Unanswered tab's top section: its "more" starts [list], whose row of question 1 opens that question. */
    private fun theTopSectionsMoreListsQuestionOneAndATapOpensIt(list: Class<out Activity>) {
        val main = RunApp.launch()
        waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(main.getString(R.string.question_top_tab_unanswered)).performClick()
        // The first section of the list, put above the rows on screen once it has loaded: the server's questions for the
        // user (question 1, the unanswered one of data.json), then its "more" button, the first on screen.
        val section = main.getString(R.string.list_item_question_answer_request_feed_title)
        waitUntil {
            compose.onNodeWithContentDescription(main.getString(R.string.fragment_question_feed_unanswered_list)).performScrollToIndex(0)
            compose.onAllNodesWithText(section).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodesWithText(main.getString(R.string.question_feed_section_more)).onFirst().performClick()
        RunApp.settle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(list.name, started.component!!.className)

        // The rows of question 1 on screen before the list's screen opens (the main screen's), then the list's too.
        val unanswered = "The park by the station"
        val before = compose.onAllNodesWithText(unanswered, substring = true).fetchSemanticsNodes().size
        val screen = Robolectric.buildActivity(list, started).setup().visible().get()
        waitUntil { compose.onAllNodesWithText(unanswered, substring = true).fetchSemanticsNodes().size > before }
        // The screen's list is the last of the windows on screen.
        compose.onAllNodesWithText(unanswered, substring = true).onLast().performClick()
        RunApp.settle()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(QuestionShowActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("question_id", 0))
    }
}
