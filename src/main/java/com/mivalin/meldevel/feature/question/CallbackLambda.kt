/*
 * Packs many small UI callbacks into one function object. The kind number picks a branch, which
 * casts the two captured values to the types that branch expects and runs them. Each kind must be
 * paired with values of matching types, because a mismatch fails only when the callback is
 * invoked. Branches use Compose state, the back dispatcher, navigation callbacks, result launchers
 * and a coroutine scope.
 */
package com.mivalin.meldevel.feature.question

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.setting.mutetag.AddState as MuteTagAddPage
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState as MuteTagDetailPage
import com.mivalin.meldevel.feature.setting.mutetag.ListUiState as MuteTagListPage
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingTag as MuteTagPage
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several small UI callbacks, chosen by [kind], on the captured [first] and [second] values.
 */
class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every kind returns Unit. Kinds not listed fall to the last branch, which applies first to
        // second as a launcher. Kinds 0, 8, 16, 21, 22, 23 and 26 (older screens' bodies, built by
        // nothing now) are kept in CallbackLambdaOlderScreensLibraryInlines.kt.
        when (kind) {
            // Clears the flag before forwarding a back press; with a null dispatcher only the flag
            // changes.
            1 -> {
                val state = first as MutableState<Boolean>
                val dispatcher = second as OnBackPressedDispatcher?
                state.value = false
                dispatcher?.onBackPressed()
            }
            // These kinds share one shape: first is a one-argument callback and second is its
            // argument, which may be null.
            2, 3, 4, 5, 6, 7, 12, 13, 15, 17, 18, 19, 24, 25 -> {
                (first as (Any?) -> Unit)(second)
            }
            // Runs the two actions in order; if the first throws, the second does not run.
            9 -> {
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                firstAction()
                secondAction()
            }
            10 -> {
                val state = first as MutableState<Boolean>
                val otherState = second as MutableState<Boolean>
                // Sets the second flag only while the first is false, and never clears it.
                if (!state.value) {
                    otherState.value = true
                }
            }
            11 -> {
                val action = first as () -> Unit
                val state = second as MutableState<Boolean>
                // The flag is cleared after the action, so an exception in the action leaves it
                // true.
                action()
                state.value = false
            }
            14 -> {
                val activity = first as RegionSettingActivity
                val launcher = second as ManagedActivityResultLauncher<Intent, *>
                // Opens the zip code screen; its result goes to the launcher.
                activity.navigator.openRegionSettingByZipcode(activity, launcher)
            }
            20 -> {
                val state = first as State<MuteTagPage>
                val navigate = second as (String) -> Unit
                // The list and add pages each map to a route, while the detail page does not
                // navigate.
                when (state.value) {
                    MuteTagListPage -> navigate("/settings/mute_tag/list")
                    is MuteTagAddPage -> navigate("/settings/mute_tag/add")
                    is MuteTagDetailPage -> Unit
                }
            }
            27 -> {
                val scope = first as CoroutineScope
                val viewModel = second as UserProfileViewModel
                // refresh runs in the caller's scope, so it is cancelled with that scope, and this
                // call returns before refresh finishes.
                scope.launch {
                    viewModel.refresh()
                }
            }
            else -> {
                (first as (ManagedActivityResultLauncher<*, *>) -> Unit)(second as ManagedActivityResultLauncher<*, *>)
            }
        }
        return Unit
    }
}
