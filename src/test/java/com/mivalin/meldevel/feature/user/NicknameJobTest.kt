/*
 * Checks that a returning user without a nickname who posts an answer is shown the nickname
 * dialog. A blank entry must leave its confirm button disabled, and a confirmed name must reach
 * the server's user. The question screen is built directly with Robolectric from the intent
 * factory rather than reached by navigation. The main looper is idled after each text change so
 * the button's enabled state is updated before it is read.
 */
package com.mivalin.meldevel.feature.user

import android.os.Looper
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NicknameJobTest {

    @Test
    fun aUserWithNoNicknameWhoAnswersIsAskedForOneAndItIsSavedOnTheServer() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch()
            // Opens question 2 with an undefined referrer; the launched activity serves only as
            // the context for the intent.
            val intent = QuestionShowIntentFactory.createIntent(main, 2, ReferrerType.Undefined("Undefined"))
            val activity = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            // Three 500 ms advances of the main looper, each followed by settle, let delayed work
            // on the question page run before the comment form is used.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }
            val page = activity.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
            page.binding.inputCommentForm.commentInput.setText("Ours slept about an hour, twice a day.")
            shadowOf(Looper.getMainLooper()).idle()
            page.binding.inputCommentForm.submitButton.performClick()
            RunApp.settle()

            // The dialog is found by its class's simple name as tag, so it must have been shown
            // under that tag.
            val dialog = activity.supportFragmentManager.findFragmentByTag(NicknameRegisterDialogFragment::class.java.simpleName)
                as NicknameRegisterDialogFragment
            // A blank nickname can't be confirmed (U7's check).
            dialog.binding.input.setText("  ")
            // Idling lets the text change reach the confirm button's enabled state before it is
            // asserted.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, dialog.binding.confirmButton.isEnabled)
            dialog.binding.input.setText("Mika")
            shadowOf(Looper.getMainLooper()).idle()
            dialog.binding.confirmButton.performClick()
            RunApp.settle()
            assertEquals("Mika", server.users.values.single().name)
        }
    }
}
