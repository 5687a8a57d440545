/*
 * Drives the question page for a returning user who has a nickname but no linked account, and
 * checks the linked-accounts prompt that page raises. Each test starts the fake server, opens the
 * main screen and builds the question page for question 1. It then lets the looper and RunApp
 * settle before finding the prompt by its fragment tag. The first test follows the prompt's button
 * to the screen it starts, and the second checks that the prompt is gone afterwards.
 */
package com.mivalin.meldevel.feature.login

import android.os.Looper
import android.view.View
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkedAccountsPromotionTest {

    /** L10: a user who has linked no account is asked, on a question page, to link one; the link button opens the linked-accounts screen. */
    @Test
    fun aUserWithNoLinkedAccountIsAskedToLinkOneAndTheButtonOpensTheLinkedAccountsScreen() {
        // use closes the server when the block ends, also when an assertion throws inside it.
        RunApp.returningUser().use { server ->
            // A user with a nickname of their own (the nickname prompt comes first otherwise).
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val main = RunApp.launch()
            val intent = QuestionShowIntentFactory.createIntent(main, 1, ReferrerType.Undefined("Undefined"))
            val activity = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
            // Three rounds of advancing the main looper's clock by 500 ms, each followed by
            // RunApp.settle, give delayed work 1.5 s in all to run before the prompt is looked up.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }

            // The cast throws if no fragment carries this tag, so a missing prompt fails the test
            // on this line.
            val prompt = activity.supportFragmentManager.findFragmentByTag("LinkedAccountsPromotionDialogFragment") as LinkedAccountsPromotionDialogFragment
            prompt.requireDialog().findViewById<View>(R.id.link_accounts_button).performClick()
            RunApp.settle()

            // Robolectric records started activities instead of opening them, so
            // nextStartedActivity is the intent the button sent.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(LoginSettingActivity::class.java.name, opened.component!!.className)
            // The referrer passed on is AnswerAdd, even though the page itself was opened with an
            // Undefined referrer.
            assertEquals(ReferrerType.AnswerAdd.name, opened.getStringExtra("name"))
        }
    }

    /** The prompt closes once its link button is tapped, so the question page is not left under it. */
    @Test
    fun theLinkButtonClosesThePrompt() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val main = RunApp.launch()
            val intent = QuestionShowIntentFactory.createIntent(main, 1, ReferrerType.Undefined("Undefined"))
            val activity = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }

            val prompt = activity.supportFragmentManager.findFragmentByTag("LinkedAccountsPromotionDialogFragment") as LinkedAccountsPromotionDialogFragment
            prompt.requireDialog().findViewById<View>(R.id.link_accounts_button).performClick()
            RunApp.settle()

            // Null means the fragment was removed from the manager after the click and settle; a
            // hidden but still added fragment would still be found by its tag.
            assertNull(activity.supportFragmentManager.findFragmentByTag("LinkedAccountsPromotionDialogFragment"))
        }
    }
}
