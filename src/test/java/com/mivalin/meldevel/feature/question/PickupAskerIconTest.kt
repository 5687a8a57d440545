/*
 * Seeds the server with a second user as the asker of a picked question and waits for that
 * question to appear in the main screen's Compose feed. It then taps the asker's icon, found by
 * its content description together with a click action. Finally it checks that the user profile
 * opens with that user's id.
 */
package com.mivalin.meldevel.feature.question

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.network.resource.UserShortResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PickupAskerIconTest {
    /**
     * The compose rule lets the test query and tap the Compose nodes of the launched activity.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    /** The pickup feed's row hands its question to the icon's handler, which opens the asker's profile. */
    @Test
    fun aPickedQuestionsAskerIconOpensTheAskersProfile() {
        RunApp.returningUser().use { server ->
            // Taro asks data.json's picked question 2, with an icon (an empty icon takes no taps).
            val taro = server.register("Taro").copy(imageUrl = server.apiBaseUrl + "image/taro")
            server.users[taro.uuid] = taro
            // Replacing question 2's user with the short form of the new user makes the feed show
            // their icon.
            server.questions[2] = server.questions.getValue(2).copy(
                user = UserShortResource(taro.id, taro.name, taro.description, taro.image, taro.imageUrl, emptyList(), taro.created))
            val main = RunApp.launch()
            // For up to 20 s, each round advances the looper half a second and settles, until a
            // node containing the question's text exists.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNode(hasContentDescription(main.getString(R.string.question_feed_user_icon_content_description)) and hasClickAction()).performClick()
            RunApp.settle()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
            // The profile intent carries the asker's id under user_profile_route_args; the default
            // of 0 stands for a missing extra.
            assertEquals(taro.id, opened.getIntExtra("user_profile_route_args", 0))
        }
    }
}
