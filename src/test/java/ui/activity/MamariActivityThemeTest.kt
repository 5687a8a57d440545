/*
 * Checks under Robolectric that a screen reached through a web link is themed like the rest of the
 * app: the root activity's logger resolves the link to an intent, the profile activity is created
 * from that intent and made visible, and the test then reads the window's status-bar color and
 * finds the profile title on screen.
 */
package ui.activity

import android.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.RootActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MamariActivityThemeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aScreenOpenedByLinkIsDrawnInsideTheAppTheme() {
        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // A link that resolves to no intent fails the test here, through the !!.
        val intent = root.logger.resolveIntent(root, "https://forum.example/mypage", false)!!
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().visible().get()
        compose.waitForIdle()

        // The app's theme frame gives the light theme's translucent bars, and the screen draws inside it.
        assertEquals(Color.argb(230, 255, 255, 255), screen.window.statusBarColor)
        compose.onNodeWithText(screen.getString(R.string.my_profile_title_top)).assertIsDisplayed()
    }
}
