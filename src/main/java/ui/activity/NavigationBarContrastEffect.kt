package ui.activity

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Reports the current dark state to [onEffect] and, if requested, turns off
 * the navigation bar contrast enforcement of [activity].
 */
class NavigationBarContrastEffect(
    private val onEffect: (Boolean) -> Unit,
    private val isDark: Boolean,
    private val disableContrastEnforcement: Boolean,
    private val activity: ComponentActivity,
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        onEffect(isDark)
        if (disableContrastEnforcement) {
            // Contrast enforcement is only switched off here and never switched back on, so it
            // stays off after the effect is disposed.
            activity.window.isNavigationBarContrastEnforced = false
        }
        // Disposal restores nothing, so the bars keep the colors last set.
        return scope.onDispose { }
    }
}
