package com.mivalin.meldevel.feature.question

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performScrollToNode
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToKey
import app.model3.BottomNavTab
import app.network.resource.UserShortResource
import com.mivalin.meldevel.feature.main.MainActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import kotlinx.serialization.json.JsonArray
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionFeedJobsTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** Lets the looper's clock run until [found] holds (the feeds load on other threads and lay out in frames). */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** A newborn's parent gets the discovery chip of the baby's stage, which lists the questions picked for that stage. */
    @Test
    fun aNewbornsStageChipListsThePickupOfItsStage() {
        RunApp.returningUser().use { server ->
            val born = LocalDate.now().minusDays(10)
            server.users.replaceAll { _, user -> user.copy(childcareStage = ChildcareStage.NewBorn.value,
                children = listOf(ChildFullResource(9001, TimeFormat.Date(born), 1, born.toString(), true))) }
            val main = RunApp.launch()
            waitUntil { shown(ChildcareStage.NewBorn.value) }
            val chip = compose.onNodeWithText(ChildcareStage.NewBorn.value)
            chip.performSemanticsAction(SemanticsActions.OnClick)
            waitUntil { runCatching { chip.assertIsSelected() }.isSuccess }
            waitUntil { shown(main.getString(R.string.question_feed_childcare_stage_question_title_format, ChildcareStage.NewBorn.value)) }
            // the products for the baby's month (the server's for months 0 to 2), then the stage's questions
            waitUntil { shown("Soft newborn diapers") }
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("Soft newborn diapers")))
                .performScrollToNode(hasText("How long do naps last", substring = true))
        }
    }

    /** The recommended feed's link opens the question tab on the Recommend chip, listing the server's recommendations. */
    @Test
    fun theRecommendedFeedLinkListsTheRecommendedQuestions() {
        RunApp.returningUser().use { server ->
            server.questions[301] = server.questions.getValue(1).copy(id = 301, content = "Which baby carrier suits a hot summer?")
            val main = RunApp.launch("meldevel://recommended_feed")
            waitUntil { shown("Which baby carrier suits") }
            compose.onNodeWithText(main.getString(R.string.question_top_discovery_recommend_tab)).assertIsSelected()
        }
    }

    /** The home's questions from new mothers list the questions of the parents at the user's childcare stage. */
    @Test
    fun theHomeListsTheQuestionsOfParentsAtTheUsersStage() {
        RunApp.returningUser().use { server ->
            val aya = server.register("Aya")
            server.users.replaceAll { _, user -> user.copy(childcareStage = ChildcareStage.NewBorn.value) }
            server.questions[301] = server.questions.getValue(1).copy(id = 301, content = "Is it normal for a newborn to hiccup so often?",
                user = UserShortResource(aya.id, aya.name, "", "", "", emptyList(), aya.created))
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Home.bottomNavResId
            RunApp.settle()
            // The section (keyed by its title) comes into the home list once its questions have loaded.
            waitUntil {
                compose.onAllNodes(hasScrollToKeyAction()).fetchSemanticsNodes().any { list ->
                    runCatching { compose.onNode(SemanticsMatcher("a list") { it.id == list.id }).performScrollToKey(R.string.home_childcare_stage_title) }.isSuccess
                } && shown("Is it normal for a newborn to hiccup")
            }
        }
    }

    /** The pickup feed's carousel shows the videos the server recommends; a tap opens the video screen on that video. */
    @Test
    fun thePickupsCarouselShowsTheRecommendedVideosAndATapOpensOne() {
        RunApp.returningUser().use { server ->
            server.recommendedVideos.addAll(server.data.getValue("daily_message_videos") as JsonArray)
            val main = RunApp.launch()
            val video = hasText("Bath time in five steps", substring = true) or hasContentDescription("Bath time in five steps", substring = true)
            waitUntil { compose.onAllNodes(video).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(video).onFirst().performClick()
            RunApp.settle()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ScrollableVideoActivity::class.java.name, opened.component!!.className)
            assertEquals(1, opened.getIntExtra("EXTRA_KEY_INITIAL_SHOW_VIDEO", 0))
        }
    }
}
