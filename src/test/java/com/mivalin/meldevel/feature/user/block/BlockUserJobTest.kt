/*
 * Walks from the main screen's drawer into settings and its block list, then unblocks and blocks
 * another user again, checking the server's block set after each tap. Each activity is created by
 * building the intent its predecessor recorded, because Robolectric only records started
 * activities. The settings item is found by its text, after its scrollable container scrolls it
 * into the composition.
 */
package com.mivalin.meldevel.feature.user.block

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.AppUserStore

@RunWith(RobolectricTestRunner::class)
class BlockUserJobTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun aBlockedUserIsUnblockedAndBlockedAgainFromTheSettingsBlockList() {
        RunApp.returningUser().use { server ->
            val taro = server.register("Taro")
            val main = RunApp.launch() as MainActivity
            val me = AppUserStore.currentUser!!.uuid.value
            // The block is put on the server after launch, keyed by the signed-in user's uuid, so
            // the block list loads it when it opens.
            server.blocks[me] = mutableSetOf(taro.id)
            val drawer = main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            drawer.onMenuItemSelected(DrawerMenuItemType.SETTING.drawerItem)
            val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
            val item = main.getString(R.string.setting_item_title_block_user)
            // Settings' item may not be composed yet, so the scrollable node containing it scrolls
            // until it is, before it is tapped.
            compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(item))).performScrollToNode(hasText(item))
            compose.onNodeWithText(item).performClick()
            Robolectric.buildActivity(BlockUserActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
            RunApp.settle()

            compose.onNodeWithText("Taro").assertExists()
            // After this tap the user's block set must end up empty, so this is the unblock
            // button.
            compose.onNodeWithText("解除する").performClick()
            compose.waitForIdle(); RunApp.settle()
            // The entry for the user stays on the server as an empty set rather than being
            // removed.
            assertEquals(emptySet<Int>(), server.blocks[me])
            compose.onNodeWithText("ブロックする").performClick()
            compose.waitForIdle(); RunApp.settle()
            assertEquals(setOf(taro.id), server.blocks[me])
        }
    }
}
