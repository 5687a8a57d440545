package com.mivalin.meldevel.feature.dailymessage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import server.ApiServer
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.question.RelatedQuestionAdapter
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import model.datetime.DateTime

@RunWith(RobolectricTestRunner::class)
class DailyMessageTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theArticleTabsDailyMessageOpensTheDailyMessageScreenForItsChild() {
        RunApp.returningUser().use { server ->
            // the user's free first week is over (the day's videos show)
            val screen = openDailyMessage(server, created = ZonedDateTime.now().minusDays(8))
            // one page, the child's
            val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(com.mivalin.meldevel.R.id.view_pager)
            assertEquals(1, pager.adapter!!.count)
            // the day's video in the message's first video slot; a tap opens it
            val title = texts(screen.window.decorView).single { it.text == "Bath time in five steps" }
            assertEquals(View.VISIBLE, (title.parent as View).visibility)
            (title.parent as View).performClick()
            val video = shadowOf(screen).nextStartedActivity
            assertEquals(ScrollableVideoActivity::class.java.name, video.component?.className)
            // the video screen opens (its scaffold and back arrow drawn)
            val player = Robolectric.buildActivity(ScrollableVideoActivity::class.java, video).setup().visible()
            RunApp.settle()
            val back = player.get().getString(com.mivalin.meldevel.R.string.content_description_back)
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(back).fetchSemanticsNodes().isNotEmpty() }
            player.pause().stop().destroy()
        }
    }

    /** The video screen opens at the server's sponsored video, whose link opens the sponsor's page (V5). */
    @Test
    fun theVideoScreenLeadsWithTheSponsoredVideoWhoseLinkOpensTheSponsorsPage() {
        RunApp.returningUser().use { server ->
            val player = openTheDaysVideo(server)
            val link = player.get().getString(com.mivalin.meldevel.R.string.content_description_scrollable_video_open_in_another_window)
            compose.waitUntil(10_000) { compose.onAllNodesWithText(link).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Gentle baby wash").assertExists()
            compose.onNodeWithText(link).performClick()
            val opened = shadowOf(player.get()).nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            assertEquals("https://shop.example/baby-wash", opened.dataString)
            player.pause().stop().destroy()
        }
    }

    /** A swipe up on the video screen shows the next video, one the server recommends (V2). */
    @Test
    fun aSwipeUpOnTheVideoScreenShowsTheNextVideoTheServerRecommends() {
        RunApp.returningUser().use { server ->
            val video = (server.data.getValue("daily_message_videos") as JsonArray).single().jsonObject
            server.recommendedVideos += JsonObject(video + mapOf("id" to JsonPrimitive(2), "title" to JsonPrimitive("First steps"), "copyright" to JsonPrimitive("Step studio")))
            val player = openTheDaysVideo(server)
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Gentle baby wash").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Gentle baby wash"))).onLast().performTouchInput { swipeUp() }
            RunApp.settle()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Step studio").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Step studio").assertIsDisplayed()
            player.pause().stop().destroy()
        }
    }

    /** The sponsored video, played to its end (two seconds) and looped, leaves its watch history in the app's database (V4):
     *  the loop (as its end, or the page leaving) hands the play to the view model's tracking, which keeps a sponsored play of 1000 ms or more. */
    @Test
    fun aSponsoredVideoPlayedThroughIsKeptInTheWatchHistory() {
        RunApp.returningUser().use { server ->
            val player = openTheDaysVideo(server)
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Gentle baby wash").fetchSemanticsNodes().isNotEmpty() }
            val db = player.get().getDatabasePath("mamari").path
            fun watched() = android.database.sqlite.SQLiteDatabase.openDatabase(db, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use {
                it.rawQuery("SELECT video_id, watch_ms FROM sponsored_video_watch_histories", null).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) to c.getLong(1) else null }.toList() }
            }
            // the player's clock runs with the test's, 100 ms a step, until the first loop is recorded
            repeat(200) { if (watched().isEmpty()) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) } }
            // one row, the sponsored video's, of a play the tracking keeps (1000 ms or more; the count at the loop follows the player's timing)
            val (video, ms) = watched().single()
            assertEquals(901L, video)
            assertTrue("watched $ms ms", ms >= 1000)
            player.pause().stop().destroy()
        }
    }

    /** With cheer letters on (the remote config's flag and letters), the home's daily message offers the letter of its day, which opens (DM3). */
    @Test
    fun theHomesDailyMessageOpensTheCheerLetterOfItsDay() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("is_available_cheer_letters" to true, "child_cheer_letters" to
            """{"cheer_letters":[{"id":3,"day":30,"contents":"Hang in there","sender":{"user_id":null,"children_age_text":"1 year"}}]}"""))
        try {
            RunApp.returningUser().use { server ->
                val uuid = server.users.keys.single()
                server.users[uuid] = server.users.getValue(uuid).copy(
                    children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
                val main = RunApp.launch() as MainActivity
                main.binding.bottomNav.selectedItemId = BottomNavTab.Home.bottomNavResId
                RunApp.settle()
                compose.waitUntil(10_000) { compose.onAllNodesWithText("stroller").fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("stroller")))
                    .performScrollToKey("daily_message")
                compose.onNodeWithText(main.getString(com.mivalin.meldevel.R.string.show_cheer_letter_open_button_text)).performClick()
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Hang in there").fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }

    /** A question whose text holds the day's message title is among its popular questions; a tap opens its detail page. */
    @Test
    fun aPopularQuestionOfTheDailyMessageOpensItsDetailPage() {
        RunApp.returningUser().use { server ->
            server.questions[100] = server.questions.getValue(1).copy(id = 100, content = "One month together: when did the first bath go well?")
            val screen = openDailyMessage(server, created = ZonedDateTime.now())
            val list = screen.findViewById<RecyclerView>(com.mivalin.meldevel.R.id.daily_message_list)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            RunApp.settle()
            val popular = views(screen.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is RelatedQuestionAdapter }
            assertEquals(listOf(100), (popular.adapter as RelatedQuestionAdapter).items.map { it.question.id })
            popular.getChildAt(0).performClick()
            // a free user opens the question's detail page
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(QuestionDetailActivity::class.java.name, opened.component?.className)
            assertEquals(100, opened.getIntExtra("question_id", 0))
        }
    }

    /** The day pager's previous day shows the server's message of the day before; a free user goes back no further; the next day returns. */
    @Test
    fun thePreviousDayShowsTheMessageOfTheDayBeforeAFreeUserNoEarlierAndTheNextDayLeadsBack() {
        RunApp.returningUser().use { server ->
            val screen = openDailyMessage(server, created = ZonedDateTime.now())
            assertTrue(texts(screen.window.decorView).any { it.text == "One month together" })
            val previous = screen.findViewById<View>(com.mivalin.meldevel.R.id.previous_day)
            previous.performClick()
            RunApp.settle()
            assertTrue(texts(screen.window.decorView).any { it.text == "Almost a month" })
            assertFalse(previous.isEnabled)
            // the next day leads back to today's message
            screen.findViewById<View>(com.mivalin.meldevel.R.id.next_day).performClick()
            RunApp.settle()
            assertTrue(texts(screen.window.decorView).any { it.text == "One month together" })
        }
    }

    /** The articles that the day's message names are listed under it; a tapped one opens its article page. */
    @Test
    fun anArticleOfTheDailyMessageOpensItsPage() {
        RunApp.returningUser().use { server ->
            val screen = openDailyMessage(server, created = ZonedDateTime.now())
            // the message's own row (the article tab beneath lists the article too, in its scrolling list)
            val row = hasText("Packing a bag for the hospital") and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            compose.waitUntil(10_000) { compose.onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(row).performClick()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(com.mivalin.meldevel.feature.article.ArticleActivity::class.java.name, opened.component?.className)
            assertEquals(2L, opened.getLongExtra("arg_key_article_id", 0))
        }
    }

    /** A user with no child has no daily message to page through: the screen says so, and its OK closes it. */
    @Test
    fun withNoChildTheDailyMessageScreenSaysSoAndCloses() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(children = emptyList()) }
            val main = RunApp.launch()
            val screen = Robolectric.buildActivity(DailyMessageActivity::class.java, Intent(main, DailyMessageActivity::class.java).putExtra("child_id", 5))
                .setup().visible().get()
            RunApp.settle()
            val notice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals(screen.getString(com.mivalin.meldevel.R.string.daily_message_no_children),
                notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
            notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            assertTrue(screen.isFinishing)
        }
    }

    /** A child the app knows but the server no longer lists (removed on another device) gives an empty message list: no page, no crash. */
    @Test
    fun anEmptyMessageListOnTheFirstLoadShowsNoPage() {
        RunApp.returningUser().use { server ->
            val uuid = server.users.keys.single()
            server.users[uuid] = server.users.getValue(uuid).copy(
                children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
            val main = RunApp.launch()
            server.users[uuid] = server.users.getValue(uuid).copy(children = emptyList())
            val screen = Robolectric.buildActivity(DailyMessageActivity::class.java, Intent(main, DailyMessageActivity::class.java).putExtra("child_id", 5))
                .setup().visible().get()
            RunApp.settle()
            assertEquals(0, screen.findViewById<androidx.viewpager.widget.ViewPager>(com.mivalin.meldevel.R.id.view_pager).adapter!!.count)
            assertFalse(screen.isFinishing)
        }
    }

    /** Opens the daily message screen from the article tab's message of the user's baby, born 40 days ago. */
    /** The daily message of a user past the free week; its day's video tapped opens the video screen. */
    private fun openTheDaysVideo(server: ApiServer): ActivityController<ScrollableVideoActivity> {
        val screen = openDailyMessage(server, created = ZonedDateTime.now().minusDays(8))
        (texts(screen.window.decorView).single { it.text == "Bath time in five steps" }.parent as View).performClick()
        val player = Robolectric.buildActivity(ScrollableVideoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible()
        RunApp.settle()
        return player
    }

    private fun openDailyMessage(server: ApiServer, created: ZonedDateTime): DailyMessageActivity {
        val uuid = server.users.keys.single()
        server.users[uuid] = server.users.getValue(uuid).copy(created = DateTime(created),
            children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
        val main = RunApp.launch() as MainActivity
        main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
        RunApp.settle()
        // the message of the baby's day
        compose.waitUntil(10_000) { compose.onAllNodesWithText("One month together").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tap to see more").performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DailyMessageActivity::class.java.name, opened.component?.className)
        assertEquals(5, opened.getIntExtra("child_id", 0))
        val screen = Robolectric.buildActivity(DailyMessageActivity::class.java, opened).setup().visible().get()
        RunApp.settle()
        return screen
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<TextView> = views(view).filterIsInstance<TextView>()
}
