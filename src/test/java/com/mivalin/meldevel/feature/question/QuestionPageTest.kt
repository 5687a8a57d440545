/*
 * UI tests of a question's page, run through Robolectric and the Compose test rule against an
 * ApiServer. The tests seed the server's maps (users, questions, answers, likes, helpful,
 * favorites, images) before opening the page and read them afterwards to check what the app sent.
 * open names the user, launches the app, builds QuestionShowActivity from the app's own intent and
 * lets the looper run before it returns the QuestionFragment. openOwnQuestion and
 * openOwnQuestionMenu first hand the question to the signed-in user. Each user action is followed
 * by waitForIdle and RunApp.settle, so the server state is only read after the app's request has
 * been handled.
 */
package com.mivalin.meldevel.feature.question

import android.os.Looper
import android.widget.TextView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.findWebView
import com.mivalin.meldevel.tapLink
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.model3.PopularSource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.onNodeWithText
import app.network.resource.UserShortResource
import model.datetime.DateTime
import org.threeten.bp.ZonedDateTime
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.Rule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performClick
import android.view.View
import app.model3.AnswerViolationTarget
import app.model3.ViolationTarget
import org.junit.runner.RunWith
import com.mivalin.meldevel.feature.question.showhistory.QuestionShowHistoryActivity
import dorratia.AdUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class QuestionPageTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** The app's start for a returning user with a nickname, then its own intent for the page of question [id]. */
    private fun open(server: ApiServer, id: Int): QuestionFragment {
        // replaceAll rewrites each user entry in place, so the name is already in the server's map
        // when the app first reads the user.
        server.users.replaceAll { _, user -> user.copy(name = "Mika") }
        // The launched main screen is used only as the context for building the page's intent.
        val main = RunApp.launch()
        val intent = QuestionShowIntentFactory.createIntent(main, id, ReferrerType.Undefined("Undefined"))
        // setup takes the activity through create, start and resume; visible attaches its window,
        // so views can be laid out and clicked.
        val page = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
        RunApp.settle()
        // Lets the looper's clock run, so that frames lay out the page's list and compose its rows.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }
        // The fragment is looked up by its class's simple name as tag; the cast fails if no
        // fragment carries that tag.
        return page.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
    }

    /**
     * Types text into the answer form and taps submit. Idling between the two runs the tasks that
     * setText posted before the click, and idling after runs those the click posted. Confirming a
     * post is left to the caller.
     */
    private fun QuestionFragment.answer(text: String) {
        binding.inputCommentForm.commentInput.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
        binding.inputCommentForm.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAnswerIsPostedToTheServerAndTheFormEmptied() {
        // use closes the server when the block ends, even if an assertion fails.
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            val text = "Ours slept about an hour, twice a day."
            page.answer(text)
            // single fails the test unless exactly one confirm dialog fragment is present.
            val confirm = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmAnswerDialogFragment>().single()
            confirm.binding.dialogYes.performClick()
            // Settling lets the post reach the server before its maps are read.
            RunApp.settle()

            // Selecting by content picks the new answer among the server's answers; single fails
            // if none or several match.
            val posted = server.answers.values.single { it.content == text }
            // Comparing the two pairs checks the text and the question id in one assertion.
            assertEquals(text to 2, posted.content to posted.questionId)
            // The server holds one user, the signed-in one, so the answer must be stored under
            // that user's id.
            assertEquals(server.users.values.single().id, posted.user?.id)
            // After a successful post the form's input is expected to be empty again.
            assertEquals("", page.binding.inputCommentForm.commentInput.text.toString())
        }
    }

    @Test
    fun theQuestionPagesAdSlotsAskForTheirUnitsAndHideWhenNoAdFillsThem() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            // `!!` fails the test if the fragment did not create either ad view.
            val slots = listOf(page.searchAdView!!, page.articleAdView!!)
            // The order of unit ids follows the list above: the search slot, then the article
            // slot.
            assertEquals(listOf(AdUnit.QUESTION_SHOW_LOWER.unitId, AdUnit.QUESTION_DETAIL.unitId), slots.map { it.adUnitId })
            // The ad stand-in answers every load with no fill: each slot hides and frees its space.
            assertEquals(listOf(View.GONE, View.GONE), slots.map { it.visibility })
        }
    }

    @Test
    fun anAnswerIsLikedAndMarkedHelpfulOnTheServer() {
        RunApp.returningUser().use { server ->
            open(server, 2)
            // The id of the single signed-in user, expected in the server's like and helpful sets.
            val me = server.users.values.single().id
            // The answer's two counters: its helpful marks, then its likes.
            compose.onAllNodesWithText("0")[1].performClick()
            // Settling lets the like request reach the server before server.likes is read.
            compose.waitForIdle(); RunApp.settle()
            // server.likes maps an answer id to the set of user ids that liked it; answer 1 must
            // now hold just this user.
            assertEquals(setOf(me), server.likes[1])
            // The rebuilt answer row shows its new count.
            assertEquals(1, compose.onAllNodesWithText("1").fetchSemanticsNodes().size)
            // Before the like there were two "0" nodes, helpful at index 0 and like at 1; once the
            // like shows "1", the helpful counter is the only "0" left, at index 0.
            compose.onAllNodesWithText("0")[0].performClick()
            compose.waitForIdle(); RunApp.settle()
            // server.helpful uses the same shape as likes: answer id to the set of user ids.
            assertEquals(setOf(me), server.helpful[1])
        }
    }

    @Test
    fun anAnswersLikeAndHelpfulMarkAreTakenBackOnTheServer() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single().id
            // Seeds answer 1 as already liked and marked helpful by the user, so the page opens
            // with both counters at 1.
            server.likes[1] = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>().apply { add(me) }
            server.helpful[1] = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>().apply { add(me) }
            open(server, 2)
            // The answer's two counters, each at the user's own mark: its helpful marks, then its likes.
            compose.onAllNodesWithText("1")[1].performClick()
            compose.waitForIdle(); RunApp.settle()
            compose.onAllNodesWithText("1")[0].performClick()
            compose.waitForIdle(); RunApp.settle()
            // Both sets must still exist and be empty: the mark is taken out of the set, not the
            // key out of the map, or the comparison with emptySet would fail.
            assertEquals(emptySet<Int>() to emptySet<Int>(), server.likes[1] to server.helpful[1])
        }
    }

    @Test
    fun anotherUsersQuestionStaysOpenIsMadeAFavouriteAndItsAnswerReported() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            val me = server.users.values.single().id
            // The favourite toggle is found by its content description.
            compose.onNodeWithContentDescription("favorite").performClick()
            compose.waitForIdle(); RunApp.settle()
            // server.favorites maps a user id to the set of question ids that user saved.
            assertEquals(setOf(2), server.favorites[me])
            // Viewing someone else's question leaves it open, with its answer form.
            assertEquals(View.VISIBLE, page.binding.container.visibility)

            // The answer's report button (its one button without a label) opens the report page for the answer and its user.
            compose.onNode(SemanticsMatcher("an unlabelled button") {
                // A node matches when its role is Button and it has neither text nor a content
                // description. onNode fails if no node or several nodes match, so the page must
                // show exactly one such button.
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.config.contains(SemanticsProperties.Text) &&
                    !it.config.contains(SemanticsProperties.ContentDescription)
            }).performClick()
            compose.waitForIdle(); RunApp.settle()
            // nextStartedActivity takes the next intent that the activity started and removes it
            // from the shadow's list.
            val report = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(ViolationReportActivity::class.java.name, report.component!!.className)
            // The targets are compared by their violationUrl, read back from the serializable
            // extra of the intent.
            assertEquals(AnswerViolationTarget(1).violationUrl,
                (report.getSerializableExtra("violation_report_type") as ViolationTarget).violationUrl)
            // 0 is the default, so a missing target_user_id extra fails this check.
            assertEquals(1001, report.getIntExtra("target_user_id", 0))
            // The report page loads the answer's form; the form's completion page closes it.
            val form = Robolectric.buildActivity(ViolationReportActivity::class.java, report).setup().visible().get()
            RunApp.settle()
            val web = findWebView(form.window.decorView)!!
            // The shadow WebView records the last url loaded, which must be the answer's report
            // form.
            assertEquals(AnswerViolationTarget(1).violationUrl, shadowOf(web).lastLoadedUrl)
            // tapLink must report the completion link as taken, and taking it must finish the
            // report activity.
            assertTrue(tapLink(web, "https://webview.example/violation/complete"))
            assertTrue(form.isFinishing)
        }
    }

    @Test
    fun anAnswerShorterThanTenCharactersIsRefusedWithItsMessage() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            // "Too short" is nine characters, one under the ten the form requires.
            page.answer("Too short")

            // The snackbar's text view is looked up through the decor view, because the snackbar
            // is attached to the activity's window.
            val message = page.requireActivity().window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // The expected message is the min-length string resource formatted with the argument
            // 1.
            assertEquals(page.getString(R.string.error_input_min_length_validation, 1), message.text.toString())
            // The refused answer must never reach the server.
            assertTrue(server.answers.values.none { it.content == "Too short" })
        }
    }

    /** Question [id] of the server, made the signed-in user's own, and its page opened at the asker's menu. */
    private fun openOwnQuestionMenu(server: ApiServer, id: Int = 2): QuestionFragment {
        // On the asker's own question the share button is shown, and clicking it opens the asker's
        // menu.
        val page = openOwnQuestion(server, id)
        compose.onNodeWithContentDescription("Share").performClick()
        compose.waitForIdle()
        return page
    }

    /** Question [id] of the server, made the signed-in user's own, and its page opened. */
    private fun openOwnQuestion(server: ApiServer, id: Int): QuestionFragment {
        // single fails unless the server holds exactly one user.
        val me = server.users.values.single()
        // The question's author is replaced before open, because the page reads the question from
        // the server while it loads.
        server.questions[id] = server.questions.getValue(id).copy(user = UserShortResource(me.id, "Mika", "", "", "", emptyList(), DateTime(ZonedDateTime.now())))
        return open(server, id)
    }

    @Test
    fun aReplyToAnAnswerIsPostedUnderIt() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            // Tapping reply makes the next submit a reply to the answer instead of a new answer.
            compose.onNodeWithText(page.getString(R.string.question_show_answer_reply)).performClick()
            compose.waitForIdle()
            val text = "Same here, an hour after lunch."
            page.answer(text)
            page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmAnswerDialogFragment>().single()
                .binding.dialogYes.performClick()
            RunApp.settle()

            // The reply is expected to be stored with answer 1 as its parent.
            assertEquals(1, server.answers.values.single { it.content == text }.parentAnswerId)
        }
    }

    @Test
    fun theAskerChoosesTheBestAnswerOnTheServer() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestion(server, 2)
            compose.onNodeWithText(page.getString(R.string.question_show_answer_best_answer_pick)).performClick()
            compose.waitForIdle()
            compose.onNodeWithText(page.getString(R.string.question_show_answer_best_choose_confirm)).performClick()
            compose.waitForIdle(); RunApp.settle()

            // Choosing answer 1 must set its best flag on the server.
            assertTrue(server.answers.getValue(1).isBest)
            // The question's answeredStatus is expected to become 2 once a best answer is chosen.
            assertEquals(2, server.questions.getValue(2).answeredStatus)
        }
    }

    @Test
    fun theAskersAddContentItemOpensTheAddContentScreenForTheQuestion() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestionMenu(server)
            // The menu item asks for confirmation in an AlertDialog, which confirm() accepts.
            compose.onNodeWithText(page.getString(R.string.add_contents_with_after_posting)).performClick()
            compose.waitForIdle()
            confirm()

            val screen = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(QuestionAdditionalContentAddActivity::class.java.name, screen.component!!.className)
            // 0 is the default, so a missing question_id extra fails this check.
            assertEquals(2, screen.getIntExtra("question_id", 0))
        }
    }

    /** Question 1 has no answer and was asked more than an hour ago (data.json): its asker may post it again. */
    @Test
    fun theAskerRepostsAnUnansweredQuestionAsANewOne() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestionMenu(server, 1)
            compose.onNodeWithText(page.getString(R.string.repostQuestion)).performClick()
            compose.waitForIdle(); RunApp.settle()
            // The repost dialog is confirmed by a click on the title view of its binding.
            page.requireActivity().supportFragmentManager.fragments.filterIsInstance<RepostConfirmDialogFragment>().single()
                .binding.title.performClick()
            RunApp.settle()

            // After the repost, the old question is gone from the server, the add screen is
            // started and the page finishes.
            assertFalse(server.questions.containsKey(1))
            val add = shadowOf(page.requireActivity()).nextStartedActivity
            assertEquals(QuestionAddActivity::class.java.name, add.component!!.className)
            assertTrue(page.requireActivity().isFinishing)
        }
    }

    /**
     * Clicks the positive button of the latest dialog; the cast fails if that dialog is not an
     * appcompat AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle(); RunApp.settle()
    }

    @Test
    fun theAskerClosesTheirQuestionToAnswersOnTheServerAndTheFormHides() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestionMenu(server)
            compose.onNodeWithText(page.getString(R.string.close_question)).performClick()
            compose.waitForIdle()
            confirm()

            // Closing must set the question's isClosed flag on the server and hide the answer
            // form's container.
            assertTrue(server.questions.getValue(2).isClosed)
            assertEquals(View.GONE, page.binding.container.visibility)
        }
    }

    @Test
    fun theAskerRemovesTheirQuestionFromTheServer() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestionMenu(server)
            compose.onNodeWithText(page.getString(R.string.removeQuestion)).performClick()
            compose.waitForIdle()
            confirm()

            // Removal must delete question 2 from the server's map.
            assertFalse(server.questions.containsKey(2))
            // The done message, whose OK leaves the page.
            assertEquals(page.getString(R.string.question_show_question_remove_complete),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        }
    }

    @Test
    fun theAnswererRemovesTheirAnswerFromTheServer() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            // Answer 1 is handed to the signed-in user, so its one unlabelled button is the delete
            // button rather than the report button.
            server.answers[1] = server.answers.getValue(1).copy(user = UserShortResource(me.id, "Mika", "", "", "", emptyList(), DateTime(ZonedDateTime.now())))
            val page = open(server, 2)
            // The own answer's one button without a label is its delete button, which asks first.
            compose.onNode(SemanticsMatcher("an unlabelled button") {
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.config.contains(SemanticsProperties.Text) &&
                    !it.config.contains(SemanticsProperties.ContentDescription)
            }).performClick()
            compose.waitForIdle()
            // The delete confirmation is a composed button, found by its string resource.
            compose.onNodeWithText(page.getString(R.string.question_show_delete_answer_confirm_button)).performClick()
            compose.waitForIdle(); RunApp.settle()

            // After the confirmed delete, answer 1 must be gone from the server.
            assertFalse(server.answers.containsKey(1))
            assertEquals(page.getString(R.string.question_show_answer_remove_complete),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        }
    }

    /** AN-1: a photo chosen with the answer form's camera icon is uploaded and shows under the posted answer. */
    @Test
    fun anAnswerPostedWithAPhotoShowsThePhotoUnderIt() {
        RunApp.returningUser().use { server ->
            val page = open(server, 2)
            // A content URI that the shadow content resolver is told to serve below.
            val image = android.net.Uri.parse("content://gallery.example/images/7")
            // An 8×8 RGB image is encoded with ImageIO, so the bytes served for the photo form a
            // real PNG.
            val png = java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
            }.toByteArray()
            val screen = shadowOf(page.requireActivity())
            // Each time the app opens this URI it gets a fresh stream over the same PNG bytes.
            shadowOf(page.requireActivity().contentResolver).registerInputStreamSupplier(image) { png.inputStream() }
            page.binding.inputCommentForm.attachIcon.performClick()
            // Hands the picker's result back to the activity as if the chosen app had returned OK
            // with the photo's URI.
            screen.receiveResult(screen.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(image))
            RunApp.settle()
            page.answer("Here is ours napping after lunch.")
            page.requireActivity().supportFragmentManager.fragments.filterIsInstance<ConfirmAnswerDialogFragment>().single()
                .binding.dialogYes.performClick()
            RunApp.settle()

            // The server must hold exactly one uploaded image, and the new answer on question 2
            // (any id but 1) must reference that image's key.
            assertEquals(server.images.keys.single(), server.answers.values.single { it.questionId == 2 && it.id != 1 }.image)
            // The photo's card: the page's one clickable without a role, text or description.
            compose.onNode(SemanticsMatcher("the photo") {
                it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Role) &&
                    !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.ContentDescription)
            }).assertExists()
        }
    }

    /** A tap on an answer's photo opens it full screen (the photo viewer, over the page); its button closes it. */
    @Test
    fun anAnswersPhotoOpensFullScreenAndClosesAgain() {
        RunApp.returningUser().use { server ->
            val url = server.apiBaseUrl + "image/naps.jpg"
            // Gives answer 1 a photo whose url is on the server's image path, so its row shows a
            // photo card.
            server.answers[1] = server.answers.getValue(1).copy(image = "naps.jpg", imageUrl = url)
            val page = open(server, 2)
            // The photo's card: the page's one clickable without a role, text or description.
            compose.onNode(SemanticsMatcher("the photo") {
                it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Role) &&
                    !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.ContentDescription)
            }).performSemanticsAction(SemanticsActions.OnClick)
            RunApp.settle()

            val manager = page.requireActivity().supportFragmentManager
            // The viewer is looked up by its class's simple name as tag; `!!` fails if no viewer
            // was added.
            val viewer = manager.findFragmentByTag(PhotoViewerFragment::class.simpleName)!!
            // The viewer receives the photo's url in its photo_url argument.
            assertEquals(url, viewer.requireArguments().getString("photo_url"))
            viewer.requireView().findViewById<View>(R.id.dismiss_button).performClick()
            RunApp.settle()
            // After the dismiss button is clicked, the viewer must no longer be added to the
            // fragment manager.
            assertFalse(viewer.isAdded)
        }
    }

    /** An older question's photo shows on its page: first its placeholder, then, two seconds on, the photo. */
    @Test
    fun anOlderQuestionsPhotoShowsOnItsPage() {
        RunApp.returningUser().use { server ->
            server.questions[2] = server.questions.getValue(2).copy(image = "naps.jpg", imageUrl = server.apiBaseUrl + "image/naps.jpg")
            open(server, 2)
            // The placeholder text must be present first.
            compose.onNodeWithText("画像を表示しました").assertExists()
            // Advancing Compose's main clock by 2_500 ms moves it past the two seconds, after
            // which the placeholder must be gone.
            compose.mainClock.advanceTimeBy(2_500); compose.waitForIdle()
            assertTrue(compose.onAllNodesWithText("画像を表示しました").fetchSemanticsNodes().isEmpty())
            // The photo's card: the page's one clickable without a role, text or description.
            compose.onNode(SemanticsMatcher("the photo") {
                it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Role) &&
                    !it.config.contains(SemanticsProperties.Text) && !it.config.contains(SemanticsProperties.ContentDescription)
            }).assertExists()
        }
    }

    /** The asker's own question page opens on the suicide-prevention header, whose tap opens the support page. */
    @Test
    fun theAskersPageShowsTheSuicidePreventionHeaderThatOpensTheSupportPage() {
        RunApp.returningUser().use { server ->
            val page = openOwnQuestion(server, 2)
            val list = page.binding.questionShowList
            // Only the rows that the RecyclerView has laid out are its children, so the header
            // must be among the first rows shown; single fails unless there is exactly one.
            val header = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<SuicidePreventionHeaderViewHolder>().single()
            header.itemView.performClick()
            RunApp.settle()
            val opened = shadowOf(page.requireActivity()).nextStartedActivity
            // The intent's URI string doubles as the failure message, so a failed check shows
            // which page was opened.
            assertTrue(opened.toUri(0), opened.toUri(0).contains("mamorouyokokoro"))
        }
    }

    /** A question whose detail page was opened is listed among the recently viewed questions, read back from the server. */
    @Test
    fun aQuestionOpenedInDetailIsListedAmongTheRecentlyViewed() {
        RunApp.returningUser().use {
            // The main screen is used only as the context for the two intents below.
            val main = RunApp.launch()
            // Opens the detail page of question 1 with an empty string and the UNDEFINED source,
            // which the server is expected to record as viewed.
            Robolectric.buildActivity(QuestionDetailActivity::class.java, QuestionDetailActivity.createIntent(main, 1, "", PopularSource.UNDEFINED))
                .setup().visible()
            RunApp.settle()
            // The history screen is opened after the detail page has settled, so its list is read
            // after the view was recorded.
            Robolectric.buildActivity(QuestionShowHistoryActivity::class.java, android.content.Intent(main, QuestionShowHistoryActivity::class.java))
                .setup().visible()
            // Each check advances the looper by 500 ms and settles; waitUntil fails after 20_000
            // ms if question 1's text never appears.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                compose.onAllNodesWithText("The park by the station", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
