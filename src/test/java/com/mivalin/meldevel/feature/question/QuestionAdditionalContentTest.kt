/*
 * Checks, under Robolectric against the fake server that RunApp.returningUser opens, that text
 * typed on the add-content screen is saved on the server and handed back to the question page. The
 * test builds the page activity and walks through its menu and confirm dialog. It then takes the
 * intent the page started for a result and builds the add screen from it. Finally it feeds the
 * screen's result back to the page by hand.
 */
package com.mivalin.meldevel.feature.question

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.network.resource.UserShortResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import java.time.Duration
import model.datetime.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class QuestionAdditionalContentTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /**
     * The asker's menu on their question's page, "add to the question", opens this screen for the question; the text
     * posted and confirmed becomes its additional content on the server, and the screen closes, handing the content back
     * to the page, which shows it.
     */
    @Test
    fun theAdditionalContentPostedAndConfirmedReachesTheServerAndTheQuestionPage() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val me = server.users.values.single()
            server.questions[2] = server.questions.getValue(2).copy(user = UserShortResource(me.id, "Mika", "", "", "", emptyList(), DateTime(ZonedDateTime.now())))
            val main = RunApp.launch()
            val intent = QuestionShowIntentFactory.createIntent(main, 2, ReferrerType.Undefined("Undefined"))
            val page = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            // Three rounds of half a second of looper time, each followed by a settle, let the
            // page's delayed loads finish before its fragment and menu are looked up.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }
            val fragment = page.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
            compose.onNodeWithContentDescription("Share").performClick()
            compose.waitForIdle()
            compose.onNodeWithText(page.getString(R.string.add_contents_with_after_posting)).performClick()
            compose.waitForIdle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()

            // Robolectric records the add screen's launch instead of running it, so the test
            // builds that activity itself from the recorded intent.
            val request = shadowOf(page).nextStartedActivityForResult
            val screen = Robolectric.buildActivity(QuestionAdditionalContentAddActivity::class.java, request.intent).setup().visible().get()
            RunApp.settle()
            val text = "He is three months old now."
            compose.onNode(hasSetTextAction()).performTextInput(text)
            // The post takes two clicks, first the button with this literal label and then the one
            // labelled with the posting string, before the content reaches the server.
            compose.onNodeWithText("投稿する").performClick()
            compose.onNodeWithText(screen.getString(R.string.button_posting)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            assertEquals(text, server.questions.getValue(2).additionalContent)
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

            // Under Robolectric the screen's result does not reach the page by itself, so it is
            // delivered with the screen's code and data.
            shadowOf(page).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            RunApp.settle()
            assertEquals(text, fragment.questionViewModel.questionState.value.additionalText.value)
        }
    }
}
