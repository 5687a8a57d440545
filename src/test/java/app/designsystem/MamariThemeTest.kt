/*
 * Composes the night theme around MamariBackground, captures the content colour and extended
 * colours seen inside, and compares them with the dark-mode tokens. The captures are plain
 * variables written during composition, which has run by the time the node lookup returns.
 */
package app.designsystem

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import colortoken.forMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.config.ThemeMode as DayNightStatus

@RunWith(RobolectricTestRunner::class)
class MamariThemeTest {
    private val compose = createComposeRule()

    // The app's manifest does not list the compose rule's host activity, so it is registered first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun backgroundUnderNightThemeShowsTextInTheDarkOnBackgroundColour() {
        // Starts unspecified so that a composition that never reached the background would fail
        // the colour check.
        var contentColor = Color.Unspecified
        var extendedColors: ExtendedColors? = null
        compose.setContent {
            // NIGHT of the aliased app.config.ThemeMode is passed in, while the expected tokens
            // are picked with the design system's ThemeMode.Dark; the test ties the two together.
            MamariTheme(dayNightStatus = DayNightStatus.NIGHT) {
                MamariBackground {
                    contentColor = LocalContentColor.current
                    extendedColors = MamariExtendedTheme.colors
                    Text("Mamari")
                }
            }
        }

        compose.onNodeWithText("Mamari").assertIsDisplayed()
        // The background surface gives its text the theme's dark on-background token.
        assertEquals(OnBackgroundColors.instance.forMode(ThemeMode.Dark), contentColor)
        // The extended colours are built for the dark mode too.
        assertEquals(SurfaceTertiaryColors.instance.forMode(ThemeMode.Dark), extendedColors!!.surfaceTertiary)
        // The night theme's header blend is expected to be exactly 0.5.
        assertEquals(0.5f, extendedColors!!.appHeaderBlend)
    }
}
