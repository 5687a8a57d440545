package com.mivalin.meldevel.feature.setting

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.DrawerFragment
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStartTabChosenInTheSettingsIsTheOneTheAppOpensOnAfterARestart() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            assertEquals(MainActivity.ScreenContent.QUESTION, main.intent.getSerializableExtra("screen_content"))
            val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            drawer.onMenuItemSelected(DrawerMenuItemType.SETTING.drawerItem)
            val opened = shadowOf(main).nextStartedActivity
            Robolectric.buildActivity(SettingActivity::class.java, opened).setup().visible().get()

            val item = main.getString(R.string.setting_item_title_home_tab_setting)
            compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(item))).performScrollToNode(hasText(item))
            compose.onNodeWithText(item).performClick()
            compose.onNode(isToggleable()).performClick()
            compose.waitForIdle()

            val restarted = RunApp.launch() as MainActivity
            assertEquals(MainActivity.ScreenContent.HOME, restarted.intent.getSerializableExtra("screen_content"))
        }
    }
}
