package com.mivalin.meldevel.feature.region

import android.os.Looper
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** R4: the region feed's link opens the question tab on its Region feed. */
@RunWith(RobolectricTestRunner::class)
class RegionFeedLinkTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theRegionFeedLinkOpensTheQuestionTabOnItsRegionFeed() {
        RunApp.returningUser().use {
            val main = RunApp.launch("meldevel://region_feed") as MainActivity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(BottomNavTab.Question.bottomNavResId, main.binding.bottomNav.selectedItemId)
            assertEquals(QuestionTopTab.Region, main.questionTopViewModel.selectedTab.value)
        }
    }
}
