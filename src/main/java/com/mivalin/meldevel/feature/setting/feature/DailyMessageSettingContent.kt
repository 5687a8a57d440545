/*
 * Supplies the body of a settings scaffold. It picks the daily message screen or the block user
 * route by mode, and wires both to the shared error state and click callback. The untyped
 * three-argument invoke adapts a generic lambda call into the typed composable overload, which
 * takes the scaffold's inner padding.
 */
package com.mivalin.meldevel.feature.setting.feature

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.setting.compose.ThrowableHandler
import com.mivalin.meldevel.feature.setting.feature.compose.DailyMessageScreen
import com.mivalin.meldevel.feature.user.block.compose.BlockUserRoute
import com.mivalin.meldevel.ui.compose.UserSuspensionState

internal class DailyMessageSettingContent(
    private val mode: Int,
    private val apiErrorHandleState: UserSuspensionState,
    private val onClick: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    // The compiled form ComposableLambda calls: the padding, then the Composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        // Wraps the typed overload in a composable lambda and casts it to take the Composer and
        // changed flags directly, so the padding passed as p1 reaches the chosen screen.
        val content: @Composable () -> Unit = { this(p1 as PaddingValues) }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Mode 0 shows the daily message screen with a ThrowableHandler kept by remember across
        // recompositions, and every other value, such as 1, shows the block user route. Both
        // receive onClick as their tracking callback.
        when (mode) {
            0 ->
                DailyMessageScreen(
                    modifier = Modifier.fillMaxWidth().padding(innerPadding),
                    onTrackEvent = onClick,
                    onError = remember { ThrowableHandler(apiErrorHandleState, 0) },
                )

            else ->
                BlockUserRoute(
                    modifier = Modifier.padding(innerPadding),
                    onTracked = onClick,
                    onError = apiErrorHandleState::setError,
                )
        }
    }
}
