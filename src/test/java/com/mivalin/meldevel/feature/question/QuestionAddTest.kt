package com.mivalin.meldevel.feature.question

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuestionAddTest {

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
            shadowOf(Looper.getMainLooper()).idle()

            val message = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(screen.getString(R.string.question_add_validate_content_length_format, 15), message.text.toString())
            assertFalse(screen.isFinishing)
        }
    }

    /** Asks [text] on the screen and confirms it, which posts it. */
    private fun ask(text: String): QuestionAddActivity {
        val screen = openWithCategory()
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
}
