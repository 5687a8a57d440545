package app.designsystem

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Mamari themed surface that represents sections of the user interface.
 *
 * @param modifier the [Modifier] to be applied to the surface.
 * @param content the composable content inside this background.
 */
@Composable
fun MamariBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Surface also sets the content color to suit the background, so text inside gets a readable
    // default color.
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
        content()
    }
}
