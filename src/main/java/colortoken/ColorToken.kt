package colortoken

import androidx.compose.ui.graphics.Color
import app.designsystem.ColorPair
import app.designsystem.ThemeMode

/**
 * The color of a design-system token for a theme mode: the pair's first color in light mode, the
 * second in dark mode.
 */
fun ColorPair.forMode(mode: ThemeMode): Color = when (mode) {
    ThemeMode.Light -> Color(first.toULong())
    ThemeMode.Dark -> Color(second.toULong())
}
