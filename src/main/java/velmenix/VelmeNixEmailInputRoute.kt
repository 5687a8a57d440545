/*
 * Hosts the login email-input fragment inside Compose and connects it to a view model supplied by
 * Hilt. The route turns the fragment's four user events into `onAction` calls on that view model,
 * using callbacks remembered per view-model instance. It then passes these callbacks, the state
 * flow, the navigation action and the back action to the screen. The screen builds the fragment's
 * update block from all of them with `g_2`.
 */
package velmenix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.g_2
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction
import com.mivalin.meldevel.feature.login.email.input.ChangedEmailText
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewModel
import com.mivalin.meldevel.feature.login.email.input.Navigated
import com.mivalin.meldevel.feature.login.email.input.PostButtonClickedEvent
import com.mivalin.meldevel.feature.login.email.input.ShowedErrorMessage
import kotlinx.coroutines.flow.StateFlow

@Composable
fun VelmeNixEmailInputRoute(
    modifier: Modifier = Modifier,
    viewModel: LoginEmailInputViewModel = hiltViewModel(),
    navigation: TutorialNavigationAction,
    onBack: VelmeNixBackAction
) {
    // The flow itself is passed down, not its value, so reading it here does not make this route
    // recompose when the state changes.
    val uiState = viewModel.state

    // Each callback is keyed only on the view model, so it keeps the same identity across
    // recompositions. Without this, the screen's `remember` keys would change on every pass and
    // its update block would be rebuilt each time.
    VelmeNixEmailInputScreen(
        modifier = modifier,
        uiState = uiState,
        navigation = navigation,
        onChangedEmailText = remember(viewModel) {
            { viewModel.onAction(ChangedEmailText(it)) }
        },
        onClickedPostButton = remember(viewModel) {
            { viewModel.onAction(PostButtonClickedEvent.INSTANCE) }
        },
        onShowedErrorMessage = remember(viewModel) {
            { viewModel.onAction(ShowedErrorMessage) }
        },
        onNavigatedScreen = remember(viewModel) {
            { viewModel.onAction(Navigated) }
        },
        onBack = onBack
    )
}

@Composable
fun VelmeNixEmailInputScreen(
    modifier: Modifier = Modifier,
    uiState: StateFlow<*>,
    navigation: TutorialNavigationAction,
    onChangedEmailText: (String) -> Unit,
    onClickedPostButton: () -> Unit,
    onShowedErrorMessage: () -> Unit,
    onNavigatedScreen: () -> Unit,
    onBack: VelmeNixBackAction,
) {

    AndroidFragment<LoginEmailInputFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = remember(
            uiState,
            onBack,
            navigation,
            onChangedEmailText,
            onClickedPostButton,
            onShowedErrorMessage,
            onNavigatedScreen
        ) {
            // Whatever `g_2` returns is called with the fragment, and the wrapper returns Unit to
            // match the type that `onUpdate` expects.
            g_2(
                uiState,
                navigation,
                onBack,
                onChangedEmailText,
                onClickedPostButton,
                onShowedErrorMessage,
                onNavigatedScreen
            ).let { update -> { fragment: LoginEmailInputFragment -> update(fragment); Unit } }
        }
    )
}
