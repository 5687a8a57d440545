/*
 * Checks that selecting a bottom navigation item shows that tab's fragment, hides the previous one
 * and reports the shown tab to the tracker.
 */
package com.mivalin.meldevel.feature.main

import android.os.Looper
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /**
     * Looks up a tab's fragment by using its enum name as the tag; !! makes a missing tab fail the
     * test at once.
     */
    private fun MainActivity.tab(tab: BottomNavTab) = supportFragmentManager.findFragmentByTag(tab.name)!!

    /**
     * Runs the main looper's tasks that fall due within one simulated second, which covers posted
     * UI work after a launch or a tab change.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theMainScreenShowsTheSelectedTabAndTheTrackerRecordsItsView() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            settle()
            // a returning user starts on the question tab (RootViewModel's route)
            assertEquals(BottomNavTab.Question.bottomNavResId, main.binding.bottomNav.selectedItemId)
            assertTrue(main.tab(BottomNavTab.Question).isVisible)

            // Setting selectedItemId goes through the bottom navigation's own selection, which
            // switches the shown fragment.
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            settle()
            assertTrue(main.tab(BottomNavTab.Article).isVisible)
            // isResumed shows the new tab has reached the resumed state, not only that its view is
            // visible.
            assertTrue(main.tab(BottomNavTab.Article).isResumed)
            assertFalse(main.tab(BottomNavTab.Question).isVisible)
            // the screen view of the shown tab (its name as the Google Analytics screen)
            assertEquals(BottomNavTab.Article.name, main.tracker.googleAnalytics.googleAnalytics.get("&cd"))
        }
    }
}
