package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.findWebView
import com.mivalin.meldevel.tapLink
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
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
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.feature.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.belrotra.api.BelroTraApiSendMessageRequestBody
import app.belrotra.api.ReceivedResponse
import app.belrotra.api.SendMessageRequestBodySerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import server.ApiServer
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The circle chat's jobs, from the app's start (a returning user's main screen) and the circle's chat link. */
@RunWith(RobolectricTestRunner::class)
class CircleChatJobsTest {

    @get:Rule
    val compose = RunApp.composeRule()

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
        until { runCatching { sendButton().assertIsEnabled() }.isSuccess }
        sendButton().performClick()
    }

    /** The editor's send button (an icon named by its content description). */
    private fun sendButton() = compose.onNodeWithContentDescription(text(R.string.circle_chat_send))

    /** Opens the menu of [message], once the server has it, and picks [item]. */
    private fun pick(server: ApiServer, message: String, item: Int) = pick(server, message, text(item))

    private fun pick(server: ApiServer, message: String, item: String) {
        until { server.circleChat.messages.values.any { it.content == message } && shown(message) }
        compose.onNodeWithText(message).performSemanticsAction(SemanticsActions.OnLongClick)
        until { shown(item) }
        compose.onNodeWithText(item).performClick()
    }

    private fun openMenu() {
        val menu = text(R.string.content_description_circle_chat_menu)
        until { runCatching { compose.onNodeWithContentDescription(menu).assertExists() }.isSuccess }
        compose.onNodeWithContentDescription(menu).performClick()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The app's stored copy of the server's message [id] (null until the chat's socket has brought it). */
    private fun stored(id: String) =
        runBlocking { MainApplication.getInstance().appComponent.appDatabaseProvider.get().circleDao().observeBelroTraReactions(1, id).first() }

    /**
     * Sends the user's first [message] and waits until the chat's socket has brought it back into the app's store: only
     * then does the socket surely hear what other members post (the message shows already while it is being sent).
     */
    private fun sendAndHearBack(server: ApiServer, message: String) {
        send(message)
        until { server.circleChat.messages.keys.singleOrNull()?.let(::stored) != null && shown(message) }
    }

    /** Joins circle 1's chat and says hello; once the chat's socket hears the circle, another member (Kana) posts in it. */
    private fun withKanaInTheJoinedChat(server: ApiServer, block: (OtherMember) -> Unit) {
        openChatAndJoin(server)
        sendAndHearBack(server, "Hello circle")
        OtherMember(server, "Kana").use(block)
    }

    /** Reports [message] from its menu and returns the report form's web view, once its page is loaded. */
    private fun report(server: ApiServer, message: String): WebView {
        pick(server, message, R.string.circle_chat_message_menu_violation_report)
        until { findWebView(chat.window.decorView) != null }
        RunApp.settle()
        return findWebView(chat.window.decorView)!!
    }

    private fun shown(message: String) = compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty()

    private fun text(id: Int) = chat.getString(id)

    /** Waits for [done] (the server and the socket answer on other threads) while the screen's clock runs, at most 30 s (a loaded machine is slow). */
    private fun until(done: () -> Boolean) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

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
    fun aMessageWhoseAnswerNeverComesIsMarkedFailed() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            // The server loses this frame: the socket waits its time (10 s on the screen's clock) for the answer, then the
            // send counts as failed.
            server.circleChat.lost += "Lost on the way"
            send("Lost on the way")
            until { compose.mainClock.advanceTimeBy(1_000); shown(text(R.string.circle_chat_message_send_failed)) }
            assertTrue(server.circleChat.messages.isEmpty())
        }
    }

    @Test
    fun aReplyToAnotherMembersMessageIsPostedWithItsParentAndQuotesIt() {
        RunApp.returningUser().use { server ->
            // Once the user's own message is back, the chat's socket is open and hears the other member's posts.
            withKanaInTheJoinedChat(server) { kana ->
                val question = kana.post("Welcome! When is yours due?")
                pick(server, "Welcome! When is yours due?", R.string.circle_chat_message_menu_reply)
                send("In April")
                until { server.circleChat.messages.values.any { it.content == "In April" } }
                val reply = server.circleChat.messages.values.single { it.content == "In April" }
                assertEquals(question, reply.parentMessageInfo?.messageId)
                // The reply's row quotes its parent: the question's text stands there too.
                until { compose.onAllNodesWithText("Welcome! When is yours due?").fetchSemanticsNodes().size == 2 }
            }
        }
    }

    @Test
    fun aThreadOpensFromTheThreadListAndTakesTheUsersPost() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { kana ->
                val root = kana.post("Any tips for night feeding?")
                kana.post("A warm towel helped us", threadId = root)
                openChatAndJoin(server)
                compose.onNodeWithContentDescription(text(R.string.content_description_circle_chat_thread_list)).performClick()
                // The user has posted in no thread yet: the list of all threads holds Kana's, with its reply count.
                until { shown(text(R.string.circle_chat_thread_tab_all)) }
                compose.onNodeWithText(text(R.string.circle_chat_thread_tab_all)).performClick()
                until { shown("Any tips for night feeding?") }
                compose.onNodeWithText(chat.getString(R.string.circle_chat_thread_message_count, 1)).performClick()
                // The thread's replies are loaded from the server.
                until { shown("A warm towel helped us") }
                send("We keep the lights low")
                until { server.circleChat.messages.values.any { it.content == "We keep the lights low" && it.threadId == root } }
            }
        }
    }

    @Test
    fun aThreadOpenedFromItsLinkTakesTheUsersReply() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { kana ->
                val root = kana.post("Any tips for night feeding?")
                kana.post("A warm towel helped us", threadId = root)
                val main = RunApp.launch() as MainActivity
                val intent = main.sessionManager.resolveIntent(main, "meldevel://circle/1/thread?thread_id=$root", false)!!
                // The server holds the circle back (a slow network) until the thread has taken the main chat's place (the
                // change of screens takes under a second on the screen's clock).
                val gate = CountDownLatch(1).also { server.held["/api/circle/show.json"] = it }
                chat = Robolectric.buildActivity(BelroTraActivity::class.java, intent).setup().visible().get()
                until { shown(text(R.string.circle_chat_thread_title)) }
                compose.mainClock.advanceTimeBy(1_000)
                gate.countDown()
                // The main chat's load goes on: no network-error notice (it would lie over the send button).
                until { assertFalse(shown(text(R.string.error_network))); shown("A warm towel helped us") && shown(text(R.string.circle_show_join)) }
                join(server)
                send("We keep the lights low")
                until { server.circleChat.messages.values.any { it.content == "We keep the lights low" && it.threadId == root } }
            }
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
    fun anImageAnotherMemberPostedOpensFullScreenInTheChatsPlace() {
        RunApp.returningUser().use { server ->
            withKanaInTheJoinedChat(server) { kana ->
                kana.post(server.apiBaseUrl + "image/kana.png", type = "image")
                val image = text(R.string.circle_chat_message_parent_message_image)
                until { shown(image) }
                compose.onNodeWithText(image).performClick()
                // The image screen stands in the chat's place: neither the messages nor the input are shown.
                until { !shown(image) && !shown("Hello circle") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            }
        }
    }

    @Test
    fun anotherMembersMessageIsReportedThroughTheReportFormOfItsCircleAndId() {
        RunApp.returningUser().use { server ->
            withKanaInTheJoinedChat(server) { kana ->
                val id = kana.post("Buy my course")
                val url = shadowOf(report(server, "Buy my course")).lastLoadedUrl
                assertTrue(url, url.contains("/circle_message/violation/add/1?message_id=$id"))
            }
        }
    }

    @Test
    fun theReportFormsCancelLeadsBackToTheChat() {
        RunApp.returningUser().use { server ->
            withKanaInTheJoinedChat(server) { kana ->
                kana.post("Buy my course")
                // The form's cancel button leads the page to its cancel address.
                assertTrue(tapLink(report(server, "Buy my course"), server.apiBaseUrl + "circle_message/violation/cancel"))
                until { findWebView(chat.window.decorView) == null && shown("Buy my course") }
            }
        }
    }

    @Test
    fun theCirclesEarlierMessagesAreShownOnOpeningItsChat() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { it.post("Welcome, everyone") }
            openChat()
            until { shown("Welcome, everyone") }
        }
    }

    @Test
    fun aReactionPickedFromAMessagesMenuIsShownUnderItAndATapOnItTakesItOff() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            send("Hello circle")
            val me = server.users.values.single().id
            fun reactions() = server.circleChat.messages.values.single().reactions
            // The app's stored copy of the message, which the socket's frames update.
            val dao = MainApplication.getInstance().appComponent.appDatabaseProvider.get().circleDao()
            fun stored() = server.circleChat.messages.keys.singleOrNull()?.let { runBlocking { dao.observeBelroTraReactions(1, it).first() } }
            // Once stored, the message stands once in the list (the sending one is gone).
            until { looper.idle(); stored() != null && compose.onAllNodesWithText("Hello circle").fetchSemanticsNodes().size == 1 }
            pick(server, "Hello circle", "\uD83C\uDF89")
            until { reactions().singleOrNull()?.let { it.value == "\uD83C\uDF89" && it.userIds == listOf("$me") } == true }
            // The socket brings the message back with the user's reaction: it is shown under the message with its count.
            val chip = hasText("\uD83C\uDF89") and hasText("1")
            until { compose.onAllNodes(chip).fetchSemanticsNodes().size == 1 }
            compose.onNode(chip).performClick()
            until { reactions().isEmpty() }
            until { !shown("\uD83C\uDF89") }
        }
    }

    @Test
    fun aLinkInAnotherMembersMessageOpensOnceTheUserConfirms() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { it.post("Our group: https://example.com/group") }
            openChat()
            until { shown("Our group: https://example.com/group") }
            // The address is a link of its own within the text (its click action is run directly: the test host lays text
            // out without widths); a tap asks first, then opens it as the app opens addresses.
            compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Our group: https://example.com/group")), useUnmergedTree = true)
                .performSemanticsAction(SemanticsActions.OnClick)
            until { shown(text(R.string.circle_chat_open_link_confirm_dialog_title)) }
            compose.onNodeWithText(text(R.string.circle_chat_open_link_confirm_dialog_open)).performClick()
            val opened = shadowOf(chat).nextStartedActivity
            assertTrue(opened.toUri(0), opened.toUri(0).contains("example.com/group"))
        }
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        RunApp.returningUser().use { server ->
            openChatAndJoin(server)
            compose.onNode(hasSetTextAction()).performTextInput("   ")
            sendButton().assertIsNotEnabled()
            assertTrue(server.circleChat.messages.isEmpty())
        }
    }
}

/** Another member of circle 1 on a chat socket of its own, as a second phone: joins through the API and posts over the socket. */
internal class OtherMember(private val server: ApiServer, name: String) : Closeable {
    private val user = server.register(name)
    private val client = OkHttpClient()
    private val answers = LinkedBlockingQueue<ReceivedResponse>()
    private val socket: WebSocket

    init {
        client.newCall(Request.Builder().url(server.apiBaseUrl + "circle/join.json").header("X-Meldevel-Uuid", user.uuid)
            .post("""{"circle_id":1}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val request = Request.Builder().url(System.getProperty("realtime_api_url")!!).header("X-Meldevel-Uuid", user.uuid).build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (server.json.parseToJsonElement(text).jsonObject["event"]?.jsonPrimitive?.content == "received") {
                    answers.add(server.json.decodeFromString(ReceivedResponse.serializer(), text))
                }
            }
        })
    }

    /** Posts [content] of [type] (into [threadId]'s thread, or as a reply to [parent], if given) and returns the id the server gave the message. */
    fun post(content: String, threadId: String? = null, type: String = "text", parent: String? = null): String {
        val requestId = UUID.randomUUID().toString()
        socket.send(server.json.encodeToString(SendMessageRequestBodySerializer,
            BelroTraApiSendMessageRequestBody(content, type, parent, threadId, requestId)))
        val answer = generateSequence { answers.poll(10, TimeUnit.SECONDS) }.first { it.requestId == requestId }
        check(answer.payload.status == "success") { "not posted: $content" }
        return answer.payload.messageId
    }

    override fun close() {
        socket.close(1000, null)
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }
}
