/*
 * Hosts the email-token verification fragment inside Compose and connects it to a view model
 * supplied by Hilt. The route sends two user events to the view model through `handleEvent`:
 * submitting the token and exiting the screen. Their callbacks are remembered per view-model
 * instance. The screen builds the fragment's update block with `g_2` from the state flow, three
 * navigation-related actions, the back callback and those two callbacks.
 */
package velmenix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.g_2
import app.tutorial.OpenQuestionAction
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenFragment
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenSubmitEvent
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyViewModel
import com.mivalin.meldevel.feature.login.email.verify.NavigateExitEvent
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import kotlinx.coroutines.flow.StateFlow

@Composable
fun VelmeNixEmailVerifyRoute(
    modifier: Modifier = Modifier,
    viewModel: LoginEmailVerifyViewModel = hiltViewModel(),
    navigation: OpenQuestionAction,
    profileNavigation: ProfileNavigationAction,
    dispatching: DispatchingAction,
    onBack: () -> Unit
) {
    // Only the flow object is passed on, so this route does not subscribe to state changes itself.
    val uiState = viewModel.viewState

    // Keying each callback on the view model keeps it stable across recompositions. This stops the
    // screen's `remember` block from rebuilding the fragment's update logic on every pass.
    VelmeNixEmailVerifyScreen(
        modifier = modifier,
        uiState = uiState,
        onClickedNextButton = remember(viewModel) {
            { viewModel.handleEvent(LoginEmailVerifyTokenSubmitEvent) }
        },
        onNavigatedScreen = remember(viewModel) {
            { viewModel.handleEvent(NavigateExitEvent) }
        },
        navigation = navigation,
        profileNavigation = profileNavigation,
        dispatching = dispatching,
        onBack = onBack
    )
}

@Composable
fun VelmeNixEmailVerifyScreen(
    modifier: Modifier = Modifier,
    uiState: StateFlow<*>,
    onClickedNextButton: () -> Unit,
    onNavigatedScreen: () -> Unit,
    navigation: OpenQuestionAction,
    profileNavigation: ProfileNavigationAction,
    dispatching: DispatchingAction,
    onBack: () -> Unit
) {

    // The update block is rebuilt only when one of its seven keys changes. Note that `g_2`
    // receives `dispatching` before `profileNavigation`, which is the reverse of this function's
    // parameter order.
    AndroidFragment<LoginEmailVerifyTokenFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = remember(
            uiState,
            navigation,
            profileNavigation,
            dispatching,
            onBack,
            onClickedNextButton,
            onNavigatedScreen
        ) {
            // g_2's slots for this kind: verify handler, dispatching action (callback slot), then
            // the profile navigation.
            g_2(
                uiState,
                navigation,
                dispatching,
                profileNavigation,
                onBack,
                onClickedNextButton,
                onNavigatedScreen,
                8
            ).let { update -> { fragment: LoginEmailVerifyTokenFragment -> update(fragment); Unit } }
        }
    )
}
