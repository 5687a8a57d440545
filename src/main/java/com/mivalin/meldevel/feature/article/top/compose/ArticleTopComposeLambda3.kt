package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.user.profile.compose.ClickCallback
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileNavHost
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

/**
 * Merged content lambda with three captures; [kind] picks the body. 21 is MyProfileScaffold's Scaffold content: the
 * profile nav host inside the scaffold's padding, its errors handed to the screen's suspension state.
 */
class ArticleTopComposeLambda3(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?, Any?, Any?) -> Any? {
    // The compiled form ComposableLambda calls: the parameter, then the Composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            21 -> runComposable(composer, changed) {
                val suspensionState = third as UserSuspensionState
                MyProfileNavHost(
                    state = first as MyProfileState,
                    modifier = Modifier.padding(p1 as PaddingValues),
                    onTracked = second as ClickCallback,
                    onError = { suspensionState.setError(it) },
                )
            }
        }
        return Unit
    }

    // Runs the composable block with the composer and change flags handed to invoke.
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
