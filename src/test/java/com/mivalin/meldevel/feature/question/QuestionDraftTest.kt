package com.mivalin.meldevel.feature.question

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuestionDraftTest {
    /** The app's start for a returning user, then its own intent for the ask-a-question screen. */
    private fun openAsk(): QuestionAddActivity {
        val main = RunApp.launch()
        val intent = QuestionAddIntentFactory.createIntent(main, ReferrerType.QuestionAdd(null), null)
        val screen = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().visible().get()
        RunApp.settle()
        return screen
    }

    /**
     * Back on an ask screen with a typed question offers to keep it as the draft; the kept draft is offered when the
     * screen opens again, and "Use draft" fills the form with it.
     */
    @Test
    fun aDraftKeptOnBackIsOfferedOnTheNextAskScreenAndFillsItsForm() {
        RunApp.returningUser().use {
            val text = "Which stroller folds the smallest for a train ride?"
            val first = openAsk()
            first.binding.inputText.setText(text)
            first.onBackPressedDispatcher.onBackPressed()
            RunApp.settle()
            first.supportFragmentManager.fragments.filterIsInstance<DraftQuestionSaveDialog>().single().binding.secondButton.performClick()
            RunApp.settle()
            assertTrue(first.isFinishing)

            val screen = openAsk()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(text, screen.binding.inputText.text.toString())
        }
    }
}
