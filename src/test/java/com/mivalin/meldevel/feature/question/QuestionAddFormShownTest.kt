/*
 * Opens the ask-a-question screen with its own intent after the app has started, then checks that
 * the text field and the category chooser are shown.
 */
package com.mivalin.meldevel.feature.question

import android.os.Looper
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionAddFormShownTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** After the app's start, the ask-a-question screen (its own intent) shows its form: the text field and the category chooser. */
    @Test
    fun theFormAndItsCategoryChooserAreShownAtOpen() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            val intent = QuestionAddIntentFactory.createIntent(main, ReferrerType.QuestionAdd(null), null)
            val screen = Robolectric.buildActivity(QuestionAddActivity::class.java, intent).setup().visible().get()
            // Idling after setup lets the posted layout work run before isShown is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.binding.inputText.isShown)
            assertTrue(screen.binding.chooseCategory.isShown)
        }
    }
}
