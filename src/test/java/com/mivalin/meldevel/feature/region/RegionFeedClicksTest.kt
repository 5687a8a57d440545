/*
 * Checks what happens when rows and the header of the question tab's Region feed are tapped. Each
 * test edits the fake server's users and questions inside RunApp.returningUser, then reaches the
 * Region tab through openTheRegionFeed. It taps a node and reads the next activity that
 * Robolectric recorded as started. The support-menu test sets a remote-config default before
 * launch and clears it in finally, so other tests never see it.
 */
package com.mivalin.meldevel.feature.region

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.network.resource.UserShortResource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The question tab's Region feed (Q9): what its rows and its header do when tapped. */
@RunWith(RobolectricTestRunner::class)
class RegionFeedClicksTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** A row's asker icon opens the asker's profile. */
    @Test
    fun aQuestionsAskerIconOpensTheAskersProfile() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo") }
            // Taro, of the user's prefecture, with an icon (an empty icon takes no taps).
            val taro = server.register("Taro").copy(prefectureId = 13, prefectureName = "Tokyo", imageUrl = server.apiBaseUrl + "image/taro")
            // The copied Taro, now with the prefecture and icon URL, replaces the registered entry
            // so that the server serves those fields.
            server.users[taro.uuid] = taro
            // Question 100 copies question 1 with Taro as its asker, so the feed gets a row whose
            // asker has an icon.
            server.questions[100] = server.questions.getValue(1).copy(id = 100, content = "The library by the river reads to toddlers on Fridays.",
                user = UserShortResource(taro.id, taro.name, taro.description, taro.image, taro.imageUrl, emptyList(), taro.created))
            val main = openTheRegionFeed("The library by the river")
            // Matching on both the description and a click action picks the tappable icon; onNode
            // fails unless exactly one node matches.
            compose.onNode(hasContentDescription(main.getString(R.string.question_feed_user_icon_content_description)) and hasClickAction()).performClick()
            RunApp.settle()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(UserProfileActivity::class.java.name, opened.component!!.className)
            // The profile screen gets the asker's id under "user_profile_route_args"; if that
            // extra is missing, the fallback 0 doesn't equal Taro's id and the assert fails.
            assertEquals(taro.id, opened.getIntExtra("user_profile_route_args", 0))
        }
    }

    /** The prefecture's support-service menu row opens the menu's page; the city's name only reloads the feed's header. */
    @Test
    fun theSupportServiceMenuRowOpensItsPageAndTheCityNameStaysOnTheFeed() {
        val config = FirebaseRemoteConfig.getInstance()
        // The JSON lists one menu for prefecture 13, the prefectureId given to the user below, so
        // the Region feed can show "Tokyo childcare desk".
        config.setDefaultsAsync(mapOf("parenting_support_service_list" to
            """{"services":[{"prefecture_id":13,"menus":[{"title":"Tokyo childcare desk","url":"https://support.example/tokyo","icon_dark":"","icon_light":""}]}]}"""))
        try {
            RunApp.returningUser().use { server ->
                server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo", cityCode = "13104", cityName1 = "Shinjuku") }
                val main = openTheRegionFeed("Tokyo childcare desk")
                // The city's name with its prefecture's (the chip of the city filter reads "Shinjuku" alone).
                compose.onNode(hasText("Shinjuku", substring = true) and !hasText("Shinjuku")).performClick()
                RunApp.settle()
                // A null next intent shows that the city-name tap started no screen.
                assertNull(shadowOf(main).nextStartedActivity)
                compose.onNodeWithText("Tokyo childcare desk").performClick()
                RunApp.settle()
                // The intent is flattened with toUri(0) and decoded, so the check holds whether
                // the URL is carried as the intent's data or as an extra.
                assertTrue(Uri.decode(shadowOf(main).nextStartedActivity.toUri(0)).contains("https://support.example/tokyo"))
            }
        } finally {
            // Clearing the defaults in finally keeps the service list out of later tests, even
            // when the body throws.
            config.setDefaultsAsync(emptyMap())
        }
    }

    /**
     * Waits for the text of the feed shown on launch before tapping the Region tab, then waits for
     * [shown]; it returns the main activity so callers can read its started intents.
     */
    private fun openTheRegionFeed(shown: String): android.app.Activity {
        val main = RunApp.launch()
        waitUntil { compose.onAllNodesWithText("How long do naps last", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(main.getString(R.string.question_top_tab_region)).performClick()
        waitUntil { compose.onAllNodesWithText(shown, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return main
    }

    /**
     * Each check lets the main looper's clock run 500 ms and settles the app before testing found;
     * compose.waitUntil fails after 20 seconds.
     */
    private fun waitUntil(found: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
        found()
    }
}
