package com.mivalin.meldevel.feature.question

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.network.resource.UserShortResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionAdditionalContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A question's menu item "add content" opens this screen for the question; the text posted and confirmed becomes its
     * additional content, and the screen closes, handing the content back to the question page.
     */
    @Test
    fun theAdditionalContentPostedAndConfirmedReachesTheQuestionOnTheServerAndTheScreenCloses() {
        RunApp.returningUser().use { server ->
            val me = server.users.values.single()
            server.questions.computeIfPresent(1) { _, question ->
                question.copy(user = UserShortResource(me.id, me.name, me.description, me.image, me.imageUrl, emptyList(), me.created))
            }
            val main = RunApp.launch()
            // The intent that the question menu's listener (QuestionItemDialogListener kind 1) builds.
            val intent = Intent(main, QuestionAdditionalContentAddActivity::class.java).putExtra("question_id", 1)
            val screen = Robolectric.buildActivity(QuestionAdditionalContentAddActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            val text = "He is three months old now."
            compose.onNode(hasSetTextAction()).performTextInput(text)
            compose.onNodeWithText("投稿する").performClick()
            compose.onNodeWithText(screen.getString(R.string.button_posting)).performClick()
            compose.waitForIdle()
            RunApp.settle()
            assertEquals(text, server.questions.getValue(1).additionalContent)
            assertTrue(screen.isFinishing)
            val result = shadowOf(screen)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(text, result.resultIntent.getStringExtra("question_additional_content"))
        }
    }
}
