/*
 * Launches the app through its region feed deep link as a returning user and checks where it
 * lands. The first test expects the bottom navigation's question item and the question top tab's
 * Region page. The second test first rewrites the server's user to a city without a support
 * portal. It then expects the feed to show that city with neither the announcement error message
 * nor the empty message. Each test runs inside the returningUser scope that use closes, and lets
 * the main looper run before asserting.
 */
package com.mivalin.meldevel.feature.region

import android.os.Looper
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.mivalin.meldevel.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The question tab's Region feed: its link (R4), and the feed of a city that the support portal doesn't serve (R3). */
@RunWith(RobolectricTestRunner::class)
class RegionFeedLinkTest {
    /**
     * The compose rule lets the second test poll for and query Compose nodes in the launched
     * screen.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theRegionFeedLinkOpensTheQuestionTabOnItsRegionFeed() {
        RunApp.returningUser().use {
            val main = RunApp.launch("meldevel://region_feed") as MainActivity
            // Idling the main looper for a second lets the queued deep link handling select the
            // tab before its state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The selected item is compared by the Question tab's menu resource id.
            assertEquals(BottomNavTab.Question.bottomNavResId, main.binding.bottomNav.selectedItemId)
            assertEquals(QuestionTopTab.Region, main.questionTopViewModel.selectedTab.value)
        }
    }

    /** R3's check: the portal's "unavailable city" answer drops the announcement card; no error card is shown for it. */
    @Test
    fun aCityWithoutASupportPortalShowsItsRegionFeedWithoutAnAnnouncementCard() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(prefectureId = 13, prefectureName = "Tokyo", cityCode = "13104", cityName1 = "Shinjuku") }
            // The user record is changed before launch, so the first feed request already carries
            // the new city.
            val main = RunApp.launch("meldevel://region_feed")
            // Each poll idles the looper half a second and settles pending work, so the 20 second
            // wait ends as soon as a node containing the city name appears. waitUntil fails the
            // test if none appears in time.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                compose.onAllNodesWithText("Shinjuku", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            // Both messages must be absent: the unavailable-city answer may show neither as an
            // error nor as an empty announcement list.
            compose.onNodeWithText(main.getString(R.string.city_announcement_error_message)).assertDoesNotExist()
            compose.onNodeWithText(main.getString(R.string.city_announcement_empty_message)).assertDoesNotExist()
        }
    }
}
