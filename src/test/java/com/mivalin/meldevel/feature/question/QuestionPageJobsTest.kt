package com.mivalin.meldevel.feature.question

import android.os.Looper
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingActivity
import model.datetime.DateTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import app.network.resource.UserShortResource
import org.junit.Assert.assertTrue
import org.threeten.bp.ZonedDateTime
import server.ApiServer
import java.time.Duration

/** Jobs of a question's page: the menu's tag muting, the review prompt after a best answer, the tag search. */
@RunWith(RobolectricTestRunner::class)
class QuestionPageJobsTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** The app's start for a returning user, then its own intent for the page of question [id]. */
    private fun open(server: ApiServer, id: Int): QuestionFragment {
        val main = RunApp.launch()
        val intent = QuestionShowIntentFactory.createIntent(main, id, ReferrerType.Undefined("Undefined"))
        val page = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
        RunApp.settle()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }
        return page.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
    }

    @Test
    fun anotherUsersQuestionsMenuOpensTheTagMuteSettings() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            // Someone else's question has a close button in place of share, which opens its menu.
            compose.onNodeWithContentDescription(page.getString(R.string.favorite_close_button_content_description)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(page.getString(R.string.mute_no_interesting_tags)).performClick()
            compose.waitForIdle()

            assertEquals(MuteTagSettingActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
        }
    }

    /** The asker's choice of a best answer asks the store for its review prompt (here: no store app, which the review library logs). */
    @Test
    fun choosingABestAnswerRequestsTheStoreReviewPrompt() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            server.questions[2] = server.questions.getValue(2).copy(user = UserShortResource(me.id, "Mika", "", "", "", emptyList(), DateTime(ZonedDateTime.now())))
            val page = open(server, 2)
            compose.onNodeWithText(page.getString(R.string.question_show_answer_best_answer_pick)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(page.getString(R.string.question_show_answer_best_choose_confirm)).performClick()
            compose.waitForIdle(); RunApp.settle()

            assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        }
    }

    /** A tag of the question (the server's question_tags) searches the questions by its name (SE8). */
    @Test
    fun aTagOfTheQuestionSearchesQuestionsByIt() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            compose.onNodeWithText("#Night crying").performClick()
            val search = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(com.mivalin.meldevel.feature.search.SearchResultActivity::class.java.name, search.component!!.className)
            assertEquals("Night crying", search.getStringExtra("query"))
        }
    }
}
