package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.designsystem.ColorPair
import app.designsystem.ThemeMode
import colortoken.forMode

/** The token's colour for the current mode (dark when the system is, as MamariThemeForMode decides by default). */
@Composable
fun colorOf(color: ColorPair): Color = color.forMode(if (isSystemInDarkTheme()) ThemeMode.Dark else ThemeMode.Light)
