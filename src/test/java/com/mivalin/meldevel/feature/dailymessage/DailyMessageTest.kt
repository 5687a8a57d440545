package com.mivalin.meldevel.feature.dailymessage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            // the user's baby, born 40 days ago; the user's free first week is over (the day's videos show)
            val uuid = server.users.keys.single()
            server.users[uuid] = server.users.getValue(uuid).copy(created = DateTime(ZonedDateTime.now().minusDays(8)),
                children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            RunApp.settle()
            // the message of the baby's day
            compose.waitUntil(10_000) { compose.onAllNodesWithText("One month together").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Daily message tap to see more").performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(DailyMessageActivity::class.java.name, opened.component?.className)
            assertEquals(5, opened.getIntExtra("child_id", 0))
            val screen = Robolectric.buildActivity(DailyMessageActivity::class.java, opened).setup().visible().get()
            RunApp.settle()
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

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
