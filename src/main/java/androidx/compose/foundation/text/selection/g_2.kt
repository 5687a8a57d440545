package androidx.compose.foundation.text.selection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The app's merged AnimatedContent content lambda (R8 name kept), picked by [kind]. Kinds 3 (settings app bar,
 * "SettingAppBarTitle") and 4 (profile app bar, "AppBarTitle") show the animated target title; the other kinds'
 * builders (1, 2, 5) are not reached from the start and draw nothing here.
 */
@Suppress("UNCHECKED_CAST")
class g_2(val kind: Int) : (AnimatedContentScope, String, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, title: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            3, 4 -> { { Text(text = title) } }
            else -> { {} }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
