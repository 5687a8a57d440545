package com.mivalin.meldevel.feature.circle.chat

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The circle chat's jobs, from the app's start (a returning user's main screen) and the circle's chat link. */
@RunWith(RobolectricTestRunner::class)
class CircleChatJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var chat: BelroTraActivity

    /** Opens circle 1's chat as the app's link router does (meldevel://circle/1/chat); the circle offers to join. */
    private fun openChat() {
        val main = RunApp.launch() as MainActivity
        val intent = main.sessionManager.resolveIntent(main, "meldevel://circle/1/chat", false)!!
        chat = Robolectric.buildActivity(BelroTraActivity::class.java, intent).setup().visible().get()
        until { shown(text(R.string.circle_show_join)) }
    }

    private fun join(server: ApiServer) {
        compose.onNodeWithText(text(R.string.circle_show_join)).performClick()
        until { server.circleChat.members[1].orEmpty().isNotEmpty() }
    }

    private fun openChatAndJoin(server: ApiServer) {
        openChat()
        join(server)
    }

    /** Types [message] and sends it once the socket is connected (the send button is enabled only then). */
    private fun send(message: String) {
        compose.onNode(hasSetTextAction()).performTextInput(message)
        val button = compose.onNodeWithText(text(R.string.circle_chat_send))
        until { runCatching { button.assertIsEnabled() }.isSuccess }
        button.performClick()
    }

    private fun shown(message: String) = runCatching { compose.onNodeWithText(message).assertExists() }.isSuccess

    private fun text(id: Int) = chat.getString(id)

    /** Waits for [done] (the server and the socket answer on other threads) while the screen's clock runs, at most 10 s. */
    private fun until(done: () -> Boolean) = compose.waitUntil(10_000) { done() }

    @Test
    fun aMessageSentAfterJoiningReachesTheCircleAndIsShown() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            send("Hello circle")
            until { server.circleChat.messages.values.map { it.content } == listOf("Hello circle") }
            try { until { shown("Hello circle") } } catch (e: Throwable) {
                println("DBG tree: " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString(100)); throw e }
        }
    }

    @Test
    fun theChatMenuTurnsTheCirclesNotificationsToRelatedOnly() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            val uuid = server.users.keys.single()
            assertEquals(true, server.circleChat.members.getValue(1)[uuid])
            until { shown(text(R.string.circle_chat_notification_all)) || runCatching {
                compose.onNodeWithContentDescription(text(R.string.content_description_circle_chat_menu)).assertExists() }.isSuccess }
            compose.onNodeWithContentDescription(text(R.string.content_description_circle_chat_menu)).performClick()
            compose.onNodeWithText(text(R.string.circle_chat_notification_related_only)).performClick()
            until { server.circleChat.members.getValue(1)[uuid] == false }
            until { shown(text(R.string.circle_notify_disabled)) }
        }
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            compose.onNode(hasSetTextAction()).performTextInput("   ")
            compose.onNodeWithText(text(R.string.circle_chat_send)).assertIsNotEnabled()
            assertTrue(server.circleChat.messages.isEmpty())
        }
    }
}
