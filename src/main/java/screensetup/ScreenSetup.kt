package screensetup

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Called first in an activity's content: lays the activity out edge to edge, as the other
 * activities do with enableEdgeToEdge() before setContent. A null style keeps the default
 * (transparent bars following the system's light/dark mode).
 */
@Composable
fun ScreenSetup(statusBarStyle: SystemBarStyle?) {
    val activity = LocalContext.current as? ComponentActivity ?: return
    LaunchedEffect(activity, statusBarStyle) {
        if (statusBarStyle == null) {
            activity.enableEdgeToEdge()
        } else {
            activity.enableEdgeToEdge(statusBarStyle = statusBarStyle)
        }
    }
}
