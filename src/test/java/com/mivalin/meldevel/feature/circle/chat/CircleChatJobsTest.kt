package com.mivalin.meldevel.feature.circle.chat

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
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

    /** Opens the menu of [message], once the server has it, and picks [item]. */
    private fun pick(server: ApiServer, message: String, item: Int) {
        until { server.circleChat.messages.values.any { it.content == message } && shown(message) }
        compose.onNodeWithText(message).performSemanticsAction(SemanticsActions.OnLongClick)
        until { shown(text(item)) }
        compose.onNodeWithText(text(item)).performClick()
    }

    private fun openMenu() {
        val menu = text(R.string.content_description_circle_chat_menu)
        until { runCatching { compose.onNodeWithContentDescription(menu).assertExists() }.isSuccess }
        compose.onNodeWithContentDescription(menu).performClick()
    }

    private fun shown(message: String) = compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty()

    private fun text(id: Int) = chat.getString(id)

    /** Waits for [done] (the server and the socket answer on other threads) while the screen's clock runs, at most 10 s. */
    private fun until(done: () -> Boolean) = compose.waitUntil(10_000) { done() }

    @Test
    fun aMessageSentAfterJoiningReachesTheCircleAndIsShown() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            send("Hello circle")
            until { server.circleChat.messages.values.map { it.content } == listOf("Hello circle") }
            until { shown("Hello circle") }
        }
    }

    @Test
    fun aMessageRefusedBeforeJoiningIsSentAgainFromItsMenuAfterJoining() {
        RunApp.returningUser().use { server ->
            openChat()
            // The server takes messages from members only: this one fails and offers to be sent again.
            send("Sent too early")
            until { shown(text(R.string.circle_chat_message_send_failed)) }
            assertTrue(server.circleChat.messages.isEmpty())
            join(server)
            compose.onNodeWithText("Sent too early").performSemanticsAction(SemanticsActions.OnLongClick)
            until { shown(text(R.string.circle_chat_message_menu_retry_send)) }
            compose.onNodeWithText(text(R.string.circle_chat_message_menu_retry_send)).performClick()
            until { server.circleChat.messages.values.map { it.content } == listOf("Sent too early") }
        }
    }

    @Test
    fun myMessageIsDeletedFromItsMenu() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            send("Posted by mistake")
            pick(server, "Posted by mistake", R.string.circle_chat_message_menu_delete)
            // The confirmation's button (the menu has closed).
            compose.onAllNodesWithText(text(R.string.circle_chat_message_delete_confirm)).onLast().performClick()
            until { server.circleChat.messages.values.single().deletedType == 1 }
        }
    }

    @Test
    fun theThreadListOpensFromTheChatsTopBar() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            compose.onNodeWithContentDescription(text(R.string.content_description_circle_chat_thread_list)).performClick()
            // The circle has no thread yet: the server's list is empty.
            until { shown(text(R.string.circle_chat_thread_list_title)) && shown(text(R.string.circle_chat_thread_root_empty)) }
        }
    }

    @Test
    fun theChatMenuLeavesTheCircle() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            openMenu()
            compose.onNodeWithText(text(R.string.circle_chat_withdraw)).performClick()
            compose.onNodeWithText(text(R.string.dialog_content_confirm_circle_withdraw)).assertExists()
            compose.onAllNodesWithText(text(R.string.btn_circle_withdraw)).onLast().performClick()
            until { server.circleChat.members.getValue(1).isEmpty() }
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
