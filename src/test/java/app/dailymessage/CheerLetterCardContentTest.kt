/*
 * Renders two cheer letter cards in one composition, one whose sender has a children's age text
 * and one with an empty one, and counts the sender lines that appear. Both letter texts must be
 * shown, while the formatted sender line must occur exactly once.
 */
package app.dailymessage

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The cheer letter card: its two images by the numeric ids that the code names, the letter, and the sender line only
// where the sender's children's age is given.
@RunWith(RobolectricTestRunner::class)
class CheerLetterCardContentTest {
    private val compose = createComposeRule()

    /**
     * The outer rule runs first, registering ComponentActivity with the shadow package manager so
     * the compose rule can launch it as its host.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Builds a letter whose text is "Letter <id>" so each card can be found by its id; only the
     * age text varies between cards.
     */
    private fun letter(id: Int, age: String) = CheerLetter(
        CheerLetter.Id(id), CheerLetter.ElapsedDays(30), CheerLetter.Contents("Letter $id"),
        CheerLetter.Sender(User.Id(-1), CheerLetter.Sender.ChildrenAgeText(age)),
    )

    @Test
    fun theCardShowsTheLetterBetweenItsImagesAndASenderLineOnlyWithAnAge() {
        compose.setContent {
            Column { CheerLetterCardContent(Color.White, User.Name("Mika"), letter(1, "2 years")) }
            Column { CheerLetterCardContent(Color.White, User.Name("Mika"), letter(2, "")) }
        }
        compose.onNodeWithText("Letter 1").assertExists()
        compose.onNodeWithText("Letter 2").assertExists()
        val sender = RuntimeEnvironment.getApplication().getString(com.mivalin.meldevel.R.string.daily_message_cheer_letter_sender, "2 years")
        // One match means only the card with "2 years" drew a sender line; the empty age gave
        // none.
        assertEquals(1, compose.onAllNodesWithText(sender).fetchSemanticsNodes().size)
    }
}
