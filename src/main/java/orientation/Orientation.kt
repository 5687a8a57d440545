package orientation

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Keeps this screen in portrait.
 */
fun Activity.lockPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
