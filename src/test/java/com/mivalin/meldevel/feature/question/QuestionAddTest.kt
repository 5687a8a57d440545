package com.mivalin.meldevel.feature.question

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import app.dialog.PointNotifyDialogFragment
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import answer.ChildCount
import answer.DistanceBand
import answer.DistanceRange
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.user.UserEditActivity
import org.junit.Rule
import app.network.resource.UserShortResource
import app.network.resource.ConciergeQuestionResource
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.feature.highrisk.detection.HighRiskDetectedDialogFragment
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import com.mivalin.meldevel.feature.user.profile.openMyPage
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the question page lays out the rows below its answer form (the seeking-unanswered list).
@Config(qualifiers = "h1200dp")
class QuestionAddTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** The app's start for a returning user, then its own intent for the ask-a-question screen, with a category picked. */
    private fun openWithCategory(): QuestionAddActivity {
        val main = RunApp.launch()
        val intent = QuestionAddIntentFactory.createIntent(main, ReferrerType.QuestionAdd(null), null)
        val screen = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.chooseCategory.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<QuestionCategoryBottomSheet>().single()
        val list = sheet.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aQuestionShorterThanFifteenCharactersIsRefusedWithItsMessage() {
        RunApp.returningUser().use {
            val screen = openWithCategory()
            screen.binding.inputText.setText("Too short")
            shadowOf(Looper.getMainLooper()).idle()

            screen.binding.nextButton.performClick()
            // Snackbars share one manager: a snackbar left by an earlier test is dismissed (or times out) first.
            val message = (1..10).firstNotNullOfOrNull {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            }
            assertEquals(screen.getString(R.string.question_add_validate_content_length_format, 15), message?.text.toString())
            assertFalse(screen.isFinishing)
        }
    }

    /** Next follows the form: typed text with a category enables it, and emptying the text disables it again. */
    @Test
    fun emptyingTheQuestionDisablesNextAgain() {
        RunApp.returningUser().use {
            val screen = openWithCategory()
            screen.binding.inputText.setText("Is this ok?")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.binding.nextButton.isEnabled)

            screen.binding.inputText.setText("")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.binding.nextButton.isEnabled)
        }
    }

    /** Asks [text] on the screen, with the answer-request buttons [tapped], and confirms it, which posts it. */
    private fun ask(text: String, vararg tapped: Int): QuestionAddActivity {
        val screen = openWithCategory()
        tapped.forEach { screen.findViewById<View>(it).performClick() }
        screen.binding.inputText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()

        screen.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog's Yes posts the question.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        RunApp.settle()
        return screen
    }

    @Test
    fun anAskedQuestionIsPostedToTheServerAndOpened() {
        RunApp.returningUser().use { server ->
            val text = "Which stroller folds the smallest for a train ride?"
            val screen = ask(text)

            val posted = server.questions.values.single { it.content == text }
            assertEquals(server.users.values.single().id, posted.user?.id)
            assertEquals(QuestionShowActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertTrue(screen.isFinishing)
        }
    }

    /** My page's posted-history item, then the history screen it starts (the screens started before it passed over). */
    private fun openPostedHistory(): android.app.Activity {
        val myPage = openMyPage()
        val item = myPage.getString(R.string.mypage_menu_posted_history)
        // My page's rows above the menu are all in once the activity counts have loaded.
        val counts = myPage.getString(R.string.mypage_profile_posted_question_count_format)
        compose.waitUntil(20_000) { RunApp.settle(); compose.onAllNodesWithText(counts).fetchSemanticsNodes().isNotEmpty() }
        // My page's menu list: of the vertical lists on screen (the main screen's too), the one that holds the item.
        val lists = compose.onAllNodes(hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        (0 until lists.fetchSemanticsNodes().size).first { runCatching { lists[it].performScrollToNode(hasText(item)) }.isSuccess }
        compose.onAllNodes(hasClickAction() and hasText(item)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The screens started so far (the asked question's page first), up to the history.
        val history = "com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryActivity"
        RunApp.settle()
        val opened = generateSequence { shadowOf(myPage).nextStartedActivity }.first { it.component?.className == history }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(history) as Class<android.app.Activity>, opened).setup().visible().get()
            .also { RunApp.settle() }
    }

    @Test
    fun anAskedQuestionIsListedInMyPagesPostedHistory() {
        RunApp.returningUser().use {
            val text = "Which stroller folds the smallest for a train ride?"
            ask(text)
            openPostedHistory()
            // The history's list loads from the server on another thread: wait for it (at most 20 s).
            compose.waitUntil(20_000) { RunApp.settle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(text).assertExists()
        }
    }

    /** The posted history's answers tab lists the questions the user answered. */
    @Test
    fun thePostedHistorysAnswersTabListsTheQuestionsTheUserAnswered() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            server.answers[100] = server.answers.getValue(1).copy(id = 100, questionId = 1,
                user = UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created))
            val history = openPostedHistory()
            // The question may show in the main screen's feeds behind: the tab adds a row of it.
            val rows = { compose.onAllNodesWithText("The park by the station", substring = true).fetchSemanticsNodes().size }
            val before = rows()
            compose.onNodeWithText(history.getString(R.string.question_history_my_answered_question)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(20_000) { RunApp.settle(); rows() > before }
        }
    }

    /** With a concierge question of the user, the posted history offers its concierge tab; its row opens the question's page. */
    @Test
    fun thePostedHistorysConciergeTabListsTheUsersConciergeQuestionAndOpensIt() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            val text = "Is a fever after the two-month shots normal?"
            server.conciergeQuestions[7] = ConciergeQuestionResource(7, 1, text, 0,
                UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created), me.created)
            val history = openPostedHistory()
            compose.onNodeWithText(history.getString(R.string.question_history_concierge_question)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(20_000) { RunApp.settle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
            RunApp.settle()
            assertEquals(ConciergeQuestionShowWebViewActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theOpenedQuestionsAdSlotsLoadFindNoFillAndHide() {
        RunApp.returningUser().use {
            val screen = ask("Which stroller folds the smallest for a train ride?")
            val page = Robolectric.buildActivity(QuestionShowActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
            RunApp.settle()

            // The ad stand-in answers each load with no fill; the question page's listeners hide the slots.
            val fragment = page.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
            assertEquals(View.GONE, fragment.searchAdView!!.visibility)
            assertEquals(View.GONE, fragment.articleAdView!!.visibility)
        }
    }

    /** A premium asker's request for answers from parents of one child, older than theirs, close in age to the asker, is posted with the question. */
    @Test
    fun aPremiumAskersAnswerRequestIsPostedWithTheQuestion() {
        RunApp.returningUser().use { server ->
            // The asker's own birthday is known, so the answerer-age choices are open.
            server.users.replaceAll { _, user -> user.copy(billingStatus = User.BillingStatus.Premium.id, birthday = TimeFormat.Date(org.threeten.bp.LocalDate.of(1990, 5, 1))) }
            val text = "Which stroller folds the smallest for a train ride?"
            val screen = ask(text, R.id.answerer_status_parenting_button, R.id.child_age_type_older, R.id.children_count_type_one_button,
                R.id.answerer_condition_type_near_button)

            val posted = server.questions.values.single { it.content == text }
            assertEquals(DistanceRange.NEAR.type, server.answerRequests.getValue(posted.id).answererConditionType)
            assertEquals(ChildCount.ONE.type, server.answerRequests.getValue(posted.id).childrenCountType)
            assertEquals(DistanceBand.GREATER_THAN.type, server.answerRequests.getValue(posted.id).childConditionType)
            assertEquals(QuestionShowActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    /** A premium asker who asks for answers from parents but names no child age is told to, and nothing is posted. */
    @Test
    fun anAnswerRequestOfParentsWithoutAChildAgeIsRefusedWithItsMessage() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(billingStatus = User.BillingStatus.Premium.id) }
            val screen = openWithCategory()
            screen.findViewById<View>(R.id.answerer_status_parenting_button).performClick()
            screen.binding.inputText.setText("Which stroller folds the smallest for a train ride?")
            screen.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val message = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(screen.getString(R.string.question_add_answer_request_required_child_age), message.text.toString())
            assertTrue(server.answerRequests.isEmpty())
        }
    }

    /** A free user's answer-request choice is not kept: it opens the profile edit instead. */
    @Test
    fun aFreeUsersAnswerRequestChoiceOpensTheProfileEditInstead() {
        RunApp.returningUser().use {
            val screen = openWithCategory()
            screen.findViewById<View>(R.id.children_count_type_one_button).performClick()

            assertEquals(View.NO_ID, screen.binding.answerGroupE.checkedButtonId)
            assertEquals(UserEditActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    /** The first question earns the points the server gives for it, and its page tells of them in the points dialog. */
    @Test
    fun theFirstAskedQuestionEarnsPointsThatItsPageShows() {
        RunApp.returningUser().use { server ->
            val screen = ask("Which stroller folds the smallest for a train ride?")
            val earned = server.points.values.single().single()
            assertEquals(MamariPointGotEvent.Kind.FirstQuestionForUser.value, earned.type)
            val page = Robolectric.buildActivity(QuestionShowActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
            // The page shows what is due on opening it a second after its view is made.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            RunApp.settle()
            assertTrue(page.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .any { it is PointNotifyDialogFragment })
        }
    }

    /** The asker's reply on their own question earns the points the server gives for it, and its page tells of them. */
    @Test
    fun aReplyOnTheOwnQuestionEarnsPointsThatItsPageTells() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val screen = ask("Which stroller folds the smallest for a train ride?")
            val page = Robolectric.buildActivity(QuestionShowActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
            RunApp.settle()
            val fragment = page.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
            fragment.binding.inputCommentForm.commentInput.setText("Thanks, we will try the smallest one.")
            shadowOf(Looper.getMainLooper()).idle()
            fragment.binding.inputCommentForm.submitButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.supportFragmentManager.fragments.filterIsInstance<ConfirmAnswerDialogFragment>().single().binding.dialogYes.performClick()
            RunApp.settle()

            val earned = server.points.values.single().last()
            val message = page.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(page.getString(R.string.mamari_point_notify_get_points_message_question_answer_reply, earned.point), message.text.toString())
        }
    }

    /** With no category picked, the typed question's category is guessed by the server and chosen for it. */
    @Test
    fun theCategoryOfTheTypedQuestionIsGuessedAndChosen() {
        RunApp.returningUser().use { server ->
            server.questions[201] = server.questions.getValue(1).copy(id = 201, categoryId = Question.Category.Money.id.value,
                content = "How much does daycare cost per month?")
            val main = RunApp.launch()
            val intent = QuestionAddIntentFactory.createIntent(main, ReferrerType.QuestionAdd(null), null)
            val screen = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().visible().get()
            screen.binding.inputText.setText("Daycare prices keep rising: how much should we budget?")
            // The guess waits half a second after the last keystroke, then asks the server.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                screen.viewModel.selectedCategory.value != null
            }
            assertEquals(Question.Category.Money.id.value, screen.viewModel.selectedCategory.value?.id)
        }
    }

    /** A question with a word of the high-risk list, asked in the prefecture the check covers, opens its page with the support dialog. */
    @Test
    fun aQuestionWithAHighRiskWordOpensItsPageWithTheSupportDialog() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("high_risk_detection" to """{"words":["no way out"],"image_url":"","title":"You are not alone",""" +
            """"description":"Talk to someone tonight","button_text":"Close","button_link":""}"""))
        try {
            RunApp.returningUser().use { server ->
                // Prefecture 7 (Fukushima) is the one the check covers.
                server.users.replaceAll { _, user -> user.copy(prefectureId = 7, prefectureName = "Fukushima") }
                val screen = ask("Some nights with the crying baby I feel there is no way out.")
                val page = Robolectric.buildActivity(QuestionShowActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible().get()
                // The page checks the asked text a second after its view is made.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                RunApp.settle()
                val dialog = page.supportFragmentManager.findFragmentByTag("HighRiskDetectedDialogFragment") as HighRiskDetectedDialogFragment
                assertEquals("You are not alone", dialog.binding.titleText.text.toString())
            }
        } finally {
            config.setDefaultsAsync(emptyMap())
        }
    }
}
