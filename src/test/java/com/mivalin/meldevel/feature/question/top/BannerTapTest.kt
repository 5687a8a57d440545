package com.mivalin.meldevel.feature.question.top

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerTapTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** A category feed's link opens it on the question tab with the server's banner on top; a tap opens the banner's link. */
    @Test
    fun aTappedCategoryBannerOpensTheScreenOfItsLink() {
        RunApp.returningUser().use {
            val main = RunApp.launch("https://forum.example/category_feed/17") as MainActivity
            val banner = "Sleep hours campaign"
            // Lets the looper's clock run until the feed has loaded and its banner row is composed.
            compose.waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle()
                compose.onAllNodesWithContentDescription(banner).fetchSemanticsNodes().isNotEmpty()
            }
            // The banner's image (no picture here) has no size, so it is tapped through its click action.
            compose.onNodeWithContentDescription(banner).performSemanticsAction(SemanticsActions.OnClick)
            RunApp.settle()
            assertEquals(SleepModeSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
