package com.mivalin.meldevel.feature.question

import android.os.Looper
import android.widget.Button
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import org.robolectric.Robolectric
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.add.QuestionAddChatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionTopJobsTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** Lets the looper's clock run until [found] holds (the feeds load on other threads and lay out in frames). */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The discovery feed's chips are labelled (the pickup's selected on opening); a category's chip switches the feed to its questions. */
    @Test
    fun aTappedCategoryChipShowsTheQuestionsOfItsCategory() {
        RunApp.returningUser().use { server ->
            server.questions[201] = server.questions.getValue(1).copy(id = 201, categoryId = Question.Category.Money.id.value, content = "Filed under money.")
            val main = RunApp.launch()
            waitUntil { shown("How long do naps last") }
            compose.onNodeWithText(main.getString(R.string.question_category_type_money)).assertIsNotSelected()
            compose.onNodeWithText(main.getString(R.string.question_top_discovery_top_new_tab)).assertIsSelected()
            val money = compose.onNodeWithText(main.getString(R.string.question_category_type_money))
            money.performSemanticsAction(SemanticsActions.OnClick)
            waitUntil { runCatching { money.assertIsSelected() }.isSuccess }
            waitUntil { shown("Filed under money.") }
        }
    }

    /** The child category's chip switches the discovery feed to its own feed, of the child category's questions. */
    @Test
    fun theChildCategoryChipShowsTheChildFeed() {
        RunApp.returningUser().use { server ->
            server.questions[202] = server.questions.getValue(1).copy(id = 202, categoryId = Question.Category.Child.id.value, content = "Filed under child.")
            val main = RunApp.launch()
            waitUntil { shown("How long do naps last") }
            assertFalse(shown("Filed under child."))
            val child = compose.onNodeWithText(main.getString(R.string.question_category_type_child))
            child.performSemanticsAction(SemanticsActions.OnClick)
            waitUntil { runCatching { child.assertIsSelected() }.isSuccess }
            waitUntil { shown("Filed under child.") }
        }
    }

    /** The Chat tab's floating button opens the chat-style ask screen, which posts in the chat category. */
    @Test
    fun theChatTabsButtonOpensTheChatAskScreenWhichPostsInTheChatCategory() {
        RunApp.returningUser().use { server ->
            // A user without a nickname is asked for one instead (the button's own branch).
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val main = RunApp.launch()
            waitUntil { shown("How long do naps last") }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_chat)).performClick()
            val fab = main.findViewById<Button>(R.id.fab)
            // The button turns to the chat one once the selected tab reaches the main screen's collector.
            waitUntil { fab.text.toString() == main.getString(R.string.add_chat) }
            fab.performClick()
            RunApp.settle()

            val opened = shadowOf(main).nextStartedActivity
            assertEquals(QuestionAddChatActivity::class.java.name, opened.component!!.className)
            // The chat tab asks in the chat category (the question tab's referrer for it).
            assertEquals(Question.Category.Chat.id.value, (opened.getParcelableExtra<ReferrerType>("referrer") as ReferrerType.CategoryFeed).categoryId)

            // The chat ask screen posts its text, in the chat category, once its post button's dialog is confirmed.
            Robolectric.buildActivity(QuestionAddChatActivity::class.java, opened).setup().visible()
            val text = "Anyone else up at three with a teething baby?"
            waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput(text)
            // The post button is the form's last row.
            compose.onNode(hasScrollToKeyAction() and hasAnyDescendant(hasSetTextAction())).performScrollToKey("PostButton")
            compose.onNodeWithText(main.getString(R.string.add_question_post)).performClick()
            compose.onNodeWithText(main.getString(R.string.yes)).performClick()
            waitUntil { server.questions.values.any { it.content == text } }
            assertEquals(Question.Category.Chat.id.value, server.questions.values.single { it.content == text }.categoryId)
        }
    }
}
