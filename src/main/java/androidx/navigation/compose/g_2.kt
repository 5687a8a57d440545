/*
 * Packs several screen callbacks into one Function1 object, and the Int in a chooses which body
 * invoke runs. Each constructor fills the slots b through h in its own order, so what a slot holds
 * depends on the kind, and invoke casts every slot back to the type that kind stored. Kind 4
 * reports a checked value and then either launches DisableVisibilityEffect or sets a toggle flag.
 * Kind 7 and every other kind take a fragment as the argument, install a listener on it and start
 * collecting a state flow in that fragment's lifecycle scope.
 */
package androidx.navigation.compose

import androidx.lifecycle.lifecycleScope
import app.tutorial.TutorialNavigationAction
import com.mivalin.meldevel.feature.login.email.input.Listener
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewState
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenListener
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenViewState
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment
import com.mivalin.meldevel.feature.login.email.input.UiStateObserver
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenFragment
import com.mivalin.meldevel.feature.login.email.verify.ViewLifecycleUiStateCollector
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel
import com.mivalin.meldevel.feature.setting.contraception.DisableVisibilityEffect
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.tutorial.VelmeNixBackAction

/** Function object shared by several screens; [a] selects which body [invoke] runs. */
class g_2 : Function1<Any?, Any?> {
    /**
     * The first constructor fixes this at 4 and the third at 7, while the second takes it from the
     * caller. Any value other than 4 or 7 sends invoke to the verify-token branch.
     */
    val a: Int
    /**
     * Holds a callback in every kind, but its arity differs: it takes one argument in kinds 4 and
     * 7 and none in the verify-token branch.
     */
    val b: Function<*>
    val g: Any?
    val c_3: Any?
    val h: Any?
    val d: Any?
    val e: Any?
    val f: Any?

    constructor(
        toggleState: MutableState<Boolean>,
        effectState: MutableState<Boolean>,
        checkedState: State<Boolean>,
        viewModel: ContraceptionVisibleSettingViewModel,
        suspensionState: UserSuspensionState,
        coroutineScope: CoroutineScope,
        onCheckedChange: Function1<*, *>,
    ) {
        a = 4
        b = onCheckedChange
        g = checkedState
        c_3 = coroutineScope
        h = toggleState
        d = effectState
        e = viewModel
        f = suspensionState
    }

    /**
     * The slots are stored without checks, and this order is what the verify-token branch reads
     * back. primary must be a StateFlow, and secondary, callback, tertiary, quaternary, state and
     * extra must each be a no-argument function, or the casts in invoke throw ClassCastException.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        callback: Function<*>,
        tertiary: Function<*>,
        quaternary: Function<*>,
        state: Any?,
        extra: Any?,
        kind: Int,
    ) {
        a = kind
        c_3 = primary
        d = secondary
        b = callback
        e = tertiary
        f = quaternary
        g = state
        h = extra
    }

    constructor(
        uiState: StateFlow<*>,
        inputHandler: TutorialNavigationAction,
        loginParams: VelmeNixBackAction,
        onChangedEmailText: Function1<*, *>,
        onClickedPostButton: Function0<*>,
        onShowedErrorMessage: Function0<*>,
        onNavigatedScreen: Function0<*>,
    ) {
        a = 7
        c_3 = uiState
        d = inputHandler
        e = loginParams
        b = onChangedEmailText
        f = onClickedPostButton
        g = onShowedErrorMessage
        h = onNavigatedScreen
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch casts its slots again on each call, so a slot holding the wrong type fails
        // only when invoke runs, not at construction.
        when (a) {
            // Kind 0 was NavHost's own transition lambda (a Navigation-Compose internal) that R8 merged
            // in here; the library builds its own and nothing in the app builds that kind (it stands in
            // NavigationComposeG2LibraryInlines.kt, out of the build).
            // Kinds 1 (circle top notifications and joined circles), 2 (a VeltaZo header with its items), 3 (the
            // settings nested graph, now SettingNavHost's settingGraph), 5 (the block list) and 6 (a user profile page),
            // with their constructors, are in NavigationComposeG2OlderScreensLibraryInlines.kt, out of the
            // build: nothing in the start's knot builds them (circle/chat/ScreenLambdaAdapter, outside it, builds 1, 2, 5).
            4 -> {
                val onCheckedChange = b as Function1<Any?, Any?>
                val checkedState = g as State<Boolean>
                val coroutineScope = c_3 as CoroutineScope
                val toggleState = h as MutableState<Boolean>
                val effectState = d as MutableState<Boolean>
                val viewModel = e as ContraceptionVisibleSettingViewModel
                val suspensionState = f as UserSuspensionState
                // The callback gets the value first, and the branch below reads checkedState.value
                // again. If the callback changes that state, the branch sees the new value.
                onCheckedChange(checkedState.value)
                if (checkedState.value) {
                    // The effect is launched rather than awaited, so invoke returns before it
                    // finishes. It runs in the caller's scope and stops if that scope is
                    // cancelled.
                    coroutineScope.launch { DisableVisibilityEffect(effectState, viewModel, suspensionState) }
                } else {
                    // An unchecked value leaves the view model untouched and only raises the
                    // toggle flag.
                    toggleState.value = true
                }
            }

            7 -> {
                val uiState = c_3 as StateFlow<*>
                val inputHandler = d as TutorialNavigationAction
                val loginParams = e as VelmeNixBackAction
                val onChangedEmailText = b as (String) -> Unit
                val onClickedPostButton = f as () -> Unit
                val onShowedErrorMessage = g as () -> Unit
                val onNavigatedScreen = h as () -> Unit
                // The argument must be a LoginEmailInputFragment, otherwise this cast throws
                // ClassCastException.
                val fragment = p1 as LoginEmailInputFragment

                // This replaces any listener the fragment already had. Each invoke also launches a
                // new collection, so invoking twice on one fragment leaves two collectors running.
                fragment.listener = Listener(
                    loginParams,
                    inputHandler,
                    onChangedEmailText,
                    onClickedPostButton,
                    onShowedErrorMessage,
                    onNavigatedScreen,
                )
                // Collection runs in the fragment's lifecycle scope, not in the caller's scope.
                fragment.lifecycleScope.launch { UiStateObserver(fragment, uiState as Flow<LoginEmailInputViewState>)() }
            }

            else -> {
                // This branch is reached by every kind other than 4 and 7, including any kind
                // passed through the second constructor.
                val uiState = c_3 as StateFlow<*>
                val verifyHandler = d as () -> Unit
                val dispatchingAction = b as () -> Unit
                val navigationAction = e as () -> Unit
                val onBack = f as () -> Unit
                val onClickedNextButton = g as () -> Unit
                val onNavigatedScreen = h as () -> Unit
                // The argument must be a LoginEmailVerifyTokenFragment, otherwise this cast throws
                // ClassCastException.
                val fragment = p1 as LoginEmailVerifyTokenFragment

                fragment.listener = LoginEmailVerifyTokenListener(
                    verifyHandler,
                    dispatchingAction,
                    navigationAction,
                    onBack,
                    onClickedNextButton,
                    onNavigatedScreen,
                )
                // Collection runs in the fragment's lifecycle scope.
                fragment.lifecycleScope.launch {
                    // The collection is bound to the fragment's lifecycleScope, so it is cancelled
                    // when that fragment's lifecycle is destroyed.
                    ViewLifecycleUiStateCollector(fragment, uiState as Flow<LoginEmailVerifyTokenViewState>).collect()
                }
            }
        }
        // Every kind returns Unit, and invoke discards any result from the callbacks it triggers.
        return Unit
    }
}
