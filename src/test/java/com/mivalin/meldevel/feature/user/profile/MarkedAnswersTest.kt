package com.mivalin.meldevel.feature.user.profile

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.DrawerFragment
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkedAnswersTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** My page's liked-answers list shows the answers that the user liked on the server. */
    @Test
    fun myPagesLikedAnswersListTheAnswersTheUserLiked() {
        RunApp.returningUser().use { server ->
            server.likes[1] = mutableSetOf(server.users.values.single().id)
            openMyPageList(R.string.mypage_menu_liked_list)
        }
    }

    /** My page's helpful-answers list shows the answers that the user marked helpful on the server. */
    @Test
    fun myPagesHelpfulAnswersListTheAnswersTheUserMarkedHelpful() {
        RunApp.returningUser().use { server ->
            server.helpful[1] = mutableSetOf(server.users.values.single().id)
            openMyPageList(R.string.mypage_menu_marked_helpful_list)
        }
    }

    /** From the app's start, My page's menu item [item], whose list then shows the first answer of data.json. */
    private fun openMyPageList(item: Int) {
        val main = RunApp.launch() as MainActivity
        (main.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment)
            .onMenuItemSelected(DrawerMenuItemType.MYPAGE.drawerItem)
        val myPage = Robolectric.buildActivity(MyProfileActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        RunApp.settle()
        compose.scrollMyPageTo(myPage.getString(item))
        compose.onNodeWithText(myPage.getString(item)).performClick()
        compose.waitUntil(20_000) {
            RunApp.settle()
            compose.onAllNodesWithText("Ours took two naps", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
