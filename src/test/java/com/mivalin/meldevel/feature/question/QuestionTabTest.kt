package com.mivalin.meldevel.feature.question

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import app.network.resource.UserShortResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Rule
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class QuestionTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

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

    /** M2: with the pickup's daily message on (the remote config's flag), the featured content's message of the user's
     *  child shows on the pickup; a tap opens the main screen's article tab. */
    @Test
    fun thePickupShowsTheDaysMessageOfTheUsersChildWhichOpensTheArticleTab() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("pickup_daily_message_enabled" to true))
        try {
            RunApp.returningUser().use { server ->
                server.users.replaceAll { _, user ->
                    user.copy(children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
                }
                val main = RunApp.launch()
                waitUntil { compose.onAllNodesWithText("One month together").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("One month together").performClick()
                val opened = shadowOf(main).nextStartedActivity
                assertEquals(MainActivity::class.java.name, opened.component!!.className)
                assertEquals(MainActivity.ScreenContent.ARTICLE, opened.getSerializableExtra("screen_content"))
            }
        } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }

    /** The Region tab lists the questions asked in the user's prefecture (the server's askers of prefecture 13). */
    @Test
    fun theRegionTabListsTheQuestionsOfTheUsersPrefecture() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo") }
            val me = server.users.values.single()
            // The user's own question, of an id that no feed row's index (the ads' keys) can take.
            server.questions[100] = server.questions.getValue(1).copy(id = 100, content = "The library by the river reads to toddlers on Fridays.",
                user = UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created))
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_region)).performClick()
            waitUntil { compose.onAllNodesWithText("The library by the river", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The askers of questions 1 and 2 live in no prefecture of the server.
            assertEquals(0, compose.onAllNodesWithText("The park by the station", substring = true).fetchSemanticsNodes().size)
        }
    }

    /** A user of no region is offered the Region tab's setting row instead of the feed; it opens the region setting by zip code,
     *  whose city, once picked, is told on return and fills the tab with its prefecture's questions. */
    @Test
    fun theRegionTabOfAUserWithNoRegionOpensTheRegionSettingWhoseCityFillsTheFeed() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            server.questions[100] = server.questions.getValue(1).copy(id = 100, content = "The library by the river reads to toddlers on Fridays.",
                user = UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created))
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_region)).performClick()
            // The row is a view inside the page (its title, for a user with no nickname; then the row's root that holds the click listener).
            val text = main.getString(R.string.region_question_feed_setting_nickname_empty_title)
            val title = { textViews(main.window.decorView).firstOrNull { it.text.toString() == text } }
            waitUntil { title() != null }
            generateSequence(title()!! as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            RunApp.settle()
            val setting = shadowOf(main).nextStartedActivityForResult
            assertEquals(RegionSettingByZipcodeActivity::class.java.name, setting.intent.component!!.className)

            val page = Robolectric.buildActivity(RegionSettingByZipcodeActivity::class.java, setting.intent).setup().visible().get()
            page.findViewById<SearchView>(R.id.zipcode_search_view).setQuery("1500001", false)
            RunApp.settle()
            page.findViewById<RecyclerView>(R.id.city_list).apply { layout(0, 0, 1000, 2000) }.getChildAt(0).performClick()
            RunApp.settle()
            assertTrue(page.isFinishing)
            shadowOf(main).receiveResult(setting.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            RunApp.settle()
            assertEquals(main.getString(R.string.region_setting_save_complete),
                main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString())
            waitUntil { compose.onAllNodesWithText("The library by the river", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** The Chat tab lists the questions of the chat category (11) only. */
    @Test
    fun theChatTabListsTheQuestionsOfTheChatCategory() {
        RunApp.returningUser().use { server ->
            server.questions[100] = server.questions.getValue(1).copy(id = 100, categoryId = 11, content = "Who else is up at 3 a.m. with a teething baby?")
            val main = RunApp.launch()
            waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(main.getString(R.string.question_top_tab_chat)).performClick()
            waitUntil { compose.onAllNodesWithText("Who else is up at 3 a.m.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // Question 1 is of category 17.
            assertEquals(0, compose.onAllNodesWithText("The park by the station", substring = true).fetchSemanticsNodes().size)
        }
    }

    private fun textViews(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } }.orEmpty()

    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }
}
