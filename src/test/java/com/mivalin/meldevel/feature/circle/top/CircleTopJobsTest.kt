package com.mivalin.meldevel.feature.circle.top

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The circle tab's jobs, from the app's circle link (meldevel://circle opens the main screen's circle tab). */
@RunWith(RobolectricTestRunner::class)
class CircleTopJobsTest {

    @get:Rule
    val compose = RunApp.composeRule()

    private lateinit var main: MainActivity

    /** Opens the circle tab's page of all circles, once the server's circles are listed there. */
    private fun openAllCircles() {
        main = RunApp.launch("meldevel://circle") as MainActivity
        until { shown(main.getString(R.string.circle_top_tab_all)) }
        compose.onNodeWithText(main.getString(R.string.circle_top_tab_all)).performClick()
        until { shown("Babies born in spring 2026") && shown("Toddlers who love trains") }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [done] holds, running the main looper, where the screens' effects go on once the server has answered. */
    private fun until(done: () -> Boolean) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test
    fun aCircleOfTheListOpensItsChat() {
        RunApp.returningUser().use {
            openAllCircles()
            compose.onNodeWithText("Toddlers who love trains").performClick()
            val chat = shadowOf(main).nextStartedActivity
            assertEquals(BelroTraActivity::class.java.name, chat.component?.className)
            assertEquals(2, chat.getIntExtra("circleId", 0))
        }
    }

    /** The circle tab opens on the page of the user's circles. */
    @Test
    fun theJoinedPageListsTheCirclesTheUserJoined() {
        RunApp.returningUser().use { server ->
            server.circleChat.members[2] = java.util.concurrent.ConcurrentHashMap(mapOf(server.users.keys.single() to true))
            main = RunApp.launch("meldevel://circle") as MainActivity
            until { shown(main.getString(R.string.circle_top_tab_joined)) && shown("Toddlers who love trains") }
            compose.onNodeWithText(main.getString(R.string.circle_top_joined_empty)).assertDoesNotExist()
        }
    }

    /** A member of another circle searches: the list keeps only the match (the joined list's refresh adds nothing to it). */
    @Test
    fun aSearchKeepsTheCirclesThatHoldTheWord() {
        RunApp.returningUser().use { server ->
            server.circleChat.members[1] = java.util.concurrent.ConcurrentHashMap(mapOf(server.users.keys.single() to true))
            openAllCircles()
            compose.onNode(hasSetTextAction()).performTextInput("trains")
            // The search key sends the query of the field's last composition: it waits until the field shows the word.
            until { shown("trains") }
            compose.onNode(hasSetTextAction()).performImeAction()
            // The query goes to the list after the view model's half-second wait, then to the server.
            compose.waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                !shown("Babies born in spring 2026") && shown("Toddlers who love trains")
            }
        }
    }

    @Test
    fun aCirclesLinkShowsItsPageWhoseButtonJoinsItAndOpensItsChat() {
        RunApp.returningUser().use { server ->
            main = RunApp.launch("meldevel://circle/2") as MainActivity
            until { shown("Days out and train toys.") && shown(main.getString(R.string.circle_show_join)) }
            compose.onNodeWithText(main.getString(R.string.circle_show_join)).performClick()
            until { server.circleChat.members[2].orEmpty().containsKey(server.users.keys.single()) }
            until { shadowOf(main).peekNextStartedActivity() != null }
            val chat = shadowOf(main).nextStartedActivity
            assertEquals(BelroTraActivity::class.java.name, chat.component?.className)
            assertEquals(2, chat.getIntExtra("circleId", 0))
        }
    }
}
