package com.mivalin.meldevel.feature.question.top

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerTapTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A category feed's link opens it on the question tab with the server's banner on top; a tap opens the banner's link. */
    @Test
    fun aTappedCategoryBannerOpensTheScreenOfItsLink() {
        RunApp.returningUser().use {
            val main = RunApp.launch("https://forum.example/category_feed/17") as MainActivity
            // The feed's view model (the question tab's, as its composition gets it) holds the banner once the server
            // has answered: the wait is on that state, then on Compose drawing it.
            val question = main.supportFragmentManager.findFragmentByTag(BottomNavTab.Question.name)!!
            val feed = ViewModelProvider(question)[CategoryVeltaZoViewModel::class.java]
            val end = System.currentTimeMillis() + 60_000
            while (feed.bannerState.value.isEmpty() && System.currentTimeMillis() < end) {
                // The feed's rows are composed as its list is laid out, which the test's reads of the screen bring about.
                compose.waitForIdle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertTrue("the category feed's banner did not load", feed.bannerState.value.isNotEmpty())
            compose.waitForIdle()
            // The banner's image (no picture here) has no size, so it is tapped through its click action.
            compose.onNodeWithContentDescription("Sleep hours campaign").performSemanticsAction(SemanticsActions.OnClick)
            RunApp.settle()
            assertEquals(SleepModeSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
