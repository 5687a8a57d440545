/*
 * Drives circle 1's chat end to end against a local ApiServer. Every test starts a returning user
 * with RunApp, and several have OtherMember post seeded messages through the server before the
 * chat is opened from its app link and used through the Compose tree. The helpers share the chat
 * field set by open, so open (directly or through joinAndPost) must run before text or any helper
 * that calls it. Every wait goes through until, and checks read both the screen and the server's
 * recorded members, messages and images.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import android.view.View
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import org.junit.Assert.assertTrue
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The chat's threads, unread marks, images and members, from a returning user's start and the app's circle links. */
@RunWith(RobolectricTestRunner::class)
class CircleThreadJobsTest {

    @get:Rule
    val compose = RunApp.composeRule()

    /**
     * Holds the activity built by open and is replaced on each call; tests later read its window,
     * contentResolver, back dispatcher and started activities through it.
     */
    private lateinit var chat: BelroTraActivity

    /** Opens [link] (circle 1's chat link) as the app's link router does. */
    private fun open(link: String) {
        val main = RunApp.launch() as MainActivity
        // resolveIntent returns a nullable intent; the !! turns a link it cannot map into an
        // immediate failure here rather than a later error on a missing activity.
        val intent = main.sessionManager.resolveIntent(main, link, false)!!
        // Builds the chat activity from that intent and runs it through its lifecycle until it is
        // shown, so its screen is in the tree the compose rule queries.
        chat = Robolectric.buildActivity(BelroTraActivity::class.java, intent).setup().visible().get()
    }

    /** Opens circle 1's chat, joins it and posts [message] once the socket is connected; returns the message's id. */
    private fun joinAndPost(server: ApiServer, message: String): String {
        open("meldevel://circle/1/chat")
        // The join button is awaited, then tapped, and the next wait checks the server, so the
        // join is recorded there before any text is typed.
        until { shown(text(R.string.circle_show_join)) }
        compose.onNodeWithText(text(R.string.circle_show_join)).performClick()
        // members[1] is circle 1's member map on the server; a missing map becomes empty through
        // orEmpty, so both cases keep the wait going.
        until { server.circleChat.members[1].orEmpty().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(message)
        // assertIsEnabled throws while the button is disabled, and runCatching turns that into
        // false, so until keeps polling instead of failing.
        until { runCatching { sendButton().assertIsEnabled() }.isSuccess }
        sendButton().performClick()
        // The server record and the on-screen text are both required, so the returned id belongs
        // to a message the chat has already rendered.
        until { server.circleChat.messages.values.any { it.content == message } && shown(message) }
        // single throws if the text is stored zero times or more than once, so callers must pass a
        // message that is unique within the test.
        return server.circleChat.messages.values.single { it.content == message }.messageId
    }

    /** The editor's send button (an icon named by its content description). */
    private fun sendButton() = compose.onNodeWithContentDescription(text(R.string.circle_chat_send))

    private fun openThreadList() =
        compose.onNodeWithContentDescription(text(R.string.content_description_circle_chat_thread_list)).performClick()

    /**
     * fetchSemanticsNodes returns an empty list instead of throwing when nothing matches, so this
     * presence check can run inside until; it matches exact text, which is how a lone badge such
     * as "1" can be found.
     */
    private fun shown(message: String) = compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty()

    /**
     * Reads the resource through the chat activity, so it fails if open has not run yet.
     */
    private fun text(id: Int) = chat.getString(id)

    /**
     * Each poll idles the main looper before testing done, so work posted to it runs between
     * checks; waitUntil fails the test after 30,000 ms.
     */
    private fun until(done: () -> Boolean) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test
    fun aMessagesThreadRowInTheChatOpensItsThread() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { kana ->
                kana.post("A warm towel helped us", threadId = kana.post("Any tips for night feeding?"))
            }
            open("meldevel://circle/1/chat")
            // Kana posted exactly one reply, so the row label is the count string formatted with
            // 1; tapping that text is what opens the thread.
            val row = chat.getString(R.string.circle_chat_thread_message_count, 1)
            until { shown("Any tips for night feeding?") && shown(row) }
            compose.onNodeWithText(row).performClick()
            // The thread title and the reply's text are both expected once the row has been
            // tapped.
            until { shown(text(R.string.circle_chat_thread_title)) && shown("A warm towel helped us") }
        }
    }

    @Test
    fun anotherMembersReplyToTheUsersMessageIsCountedOnTheThreadListButton() {
        RunApp.returningUser().use { server ->
            val mine = joinAndPost(server, "Hello circle")
            // Before any reply, no node shows exactly "1", so a later "1" can only come from the
            // reply being counted.
            compose.onNodeWithText("1").assertDoesNotExist()
            OtherMember(server, "Kana").use { it.post("Hello, welcome!", parent = mine) }
            // The chat fetches its unread counts each time it is shown: back from the thread list, the reply is counted.
            openThreadList()
            until { shown(text(R.string.circle_chat_thread_list_title)) }
            chat.onBackPressedDispatcher.onBackPressed()
            until { shown("Hello circle") && shown("1") }
        }
    }

    @Test
    fun theYourThreadsTabListsOnlyTheThreadsTheUserPostedIn() {
        RunApp.returningUser().use { server ->
            val mine = joinAndPost(server, "Hello circle")
            // Two threads are seeded: Kana replies in the user's thread, and Kana starts and
            // answers a thread of her own that the user has no post in.
            OtherMember(server, "Kana").use { kana ->
                kana.post("Welcome!", threadId = mine)
                kana.post("A warm towel helped us", threadId = kana.post("Any tips for night feeding?"))
            }
            openThreadList()
            until { shown(text(R.string.circle_chat_thread_tab_posted)) }
            compose.onNodeWithText(text(R.string.circle_chat_thread_tab_posted)).performClick()
            // The tab passes only when the user's root is listed and Kana's root is absent.
            until { shown("Hello circle") && !shown("Any tips for night feeding?") }
        }
    }

    /** Opens the thread list's All tab and the menu of the thread whose root is [root] (by a long press). */
    private fun openThreadMenu(root: String) {
        openThreadList()
        until { shown(text(R.string.circle_chat_thread_tab_all)) }
        compose.onNodeWithText(text(R.string.circle_chat_thread_tab_all)).performClick()
        until { shown(root) }
        // The long press is run as a semantics action rather than a touch gesture.
        compose.onNodeWithText(root).performSemanticsAction(SemanticsActions.OnLongClick)
    }

    @Test
    fun anotherMembersThreadIsReportedFromTheThreadList() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { kana ->
                val root = kana.post("Buy my course")
                kana.post("Only today", threadId = root)
                joinAndPost(server, "Hello circle")
                openThreadMenu("Buy my course")
                until { shown(text(R.string.circle_chat_message_menu_violation_report)) }
                compose.onNodeWithText(text(R.string.circle_chat_message_menu_violation_report)).performClick()
                // The report opens as a WebView inside the chat's own window; webView searches its
                // view tree until one appears.
                until { webView(chat.window.decorView) != null }
                RunApp.settle()
                val url = shadowOf(webView(chat.window.decorView)!!).lastLoadedUrl
                // The URL must name circle 1 and carry Kana's root id as message_id; passing the
                // URL as the assertion message shows it when the check fails.
                assertTrue(url, url.contains("/circle_message/violation/add/1?message_id=$root"))
            }
        }
    }

    @Test
    fun anImageThreadRootOpensFullScreenFromTheThreadList() {
        RunApp.returningUser().use { server ->
            OtherMember(server, "Kana").use { kana ->
                kana.post("So cute", threadId = kana.post(server.apiBaseUrl + "image/kana.png", type = "image"))
            }
            joinAndPost(server, "Hello circle")
            openThreadList()
            until { shown(text(R.string.circle_chat_thread_tab_all)) }
            compose.onNodeWithText(text(R.string.circle_chat_thread_tab_all)).performClick()
            val image = text(R.string.content_description_image_user_upload_image)
            until { compose.onAllNodesWithContentDescription(image).fetchSemanticsNodes().isNotEmpty() }
            // The image has no width until it is loaded: its click action is run directly.
            compose.onNodeWithContentDescription(image).performSemanticsAction(SemanticsActions.OnClick)
            // The image screen stands in the thread list's place.
            until { !shown(text(R.string.circle_chat_thread_tab_all)) }
        }
    }

    /**
     * Depth-first: returns the view if it is a WebView, else the first WebView found among a
     * ViewGroup's children in order, or null for a leaf or a tree without one.
     */
    private fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::webView)

    @Test
    fun theUsersThreadIsDeletedFromTheThreadList() {
        RunApp.returningUser().use { server ->
            val mine = joinAndPost(server, "Hello circle")
            OtherMember(server, "Kana").use { it.post("Welcome!", threadId = mine) }
            openThreadMenu("Hello circle")
            until { shown(text(R.string.circle_chat_message_menu_delete)) }
            compose.onNodeWithText(text(R.string.circle_chat_message_menu_delete)).performClick()
            until { shown(text(R.string.circle_chat_message_delete_confirm_title)) }
            // Several clickable nodes can carry the confirm text; onLast takes the last one in the
            // tree.
            compose.onAllNodes(hasText(text(R.string.circle_chat_message_delete_confirm)) and hasClickAction()).onLast().performClick()
            // getValue throws if mine has left the map, so the message must stay stored, with
            // deletedType set to 1.
            until { server.circleChat.messages.getValue(mine).deletedType == 1 }
        }
    }

    @Test
    fun aChosenImageIsUploadedAndPostedAsAMessage() {
        RunApp.returningUser().use { server ->
            joinAndPost(server, "Hello circle")
            // The picker hands back a gallery image (a small PNG) that the app's resolver can read.
            val image = Uri.parse("content://gallery.example/images/7")
            // Encodes an in-memory 8x8 RGB image as PNG, so the resolver returns real image bytes.
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            // Each open of the uri gets a fresh stream over the same bytes.
            shadowOf(chat.contentResolver).registerInputStreamSupplier(image) { png.inputStream() }
            compose.onNodeWithContentDescription(chat.getString(R.string.clickTo, text(R.string.circle_chat_message_add_image))).performClick()
            // Answers the picker intent the chat started with RESULT_OK and the uri as its data.
            shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
            // The preview is found by the inputImage string followed by 1 as its content
            // description.
            until { compose.onAllNodesWithContentDescription(text(R.string.inputImage) + 1).fetchSemanticsNodes().isNotEmpty() }
            sendButton().performClick()
            // The image goes only once the confirm dialog's OK is tapped.
            until { shown(text(R.string.circle_chat_send_image_confirm_message)) }
            // Nothing has been uploaded before the confirm dialog is answered.
            assertTrue(server.images.isEmpty())
            compose.onNodeWithText(text(R.string.circle_chat_send_confirm)).performClick()
            // After confirming, the server holds one image and two messages: the text from
            // joinAndPost and the image message.
            until { server.images.size == 1 && server.circleChat.messages.size == 2 }
            // The image message's content must be the server's image URL built from the single
            // stored image key.
            assertEquals(server.apiBaseUrl + "image/" + server.images.keys.single(), server.circleChat.messages.values.last().content)
        }
    }

    @Test
    fun anotherMembersNameOpensTheirProfile() {
        RunApp.returningUser().use { server ->
            joinAndPost(server, "Hello circle")
            OtherMember(server, "Kana").use { it.post("Welcome, everyone") }
            // single fails if no user or more than one user on the server is named Kana.
            val kana = server.users.values.single { it.name == "Kana" }
            until { shown("Welcome, everyone") }
            compose.onNode(hasText("Kana")).performClick()
            val profile = shadowOf(chat).nextStartedActivity
            assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
            // The profile intent must carry Kana's id under user_profile_route_args; 0 is what
            // getIntExtra returns when the extra is missing.
            assertEquals(kana.id, profile.getIntExtra("user_profile_route_args", 0))
        }
    }
}
