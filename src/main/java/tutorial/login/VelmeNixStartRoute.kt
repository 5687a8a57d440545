/*
 * Shows the login start screen by hosting LoginStartFragment inside Compose and passing the
 * route's navigation callbacks into it. The composable builds a VelmeNixStartCallback and hands it
 * to AndroidFragment as onUpdate. When the callback runs, it sets the fragment's viewModelHolder
 * to a LoginListener that carries the four actions.
 */
package tutorial.login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment

import com.mivalin.meldevel.feature.login.LoginListener
import com.mivalin.meldevel.feature.login.LoginStartFragment
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction

import app.tutorial.OpenQuestionHandler
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction

@Composable
fun VelmeNixStartRoute(
    modifier: Modifier = Modifier,
    openQuestionHandler: OpenQuestionHandler,
    profileNavigationAction: ProfileNavigationAction,
    tutorialNavigationAction: TutorialNavigationAction,
    onBack: VelmeNixBackAction,
) {
    AndroidFragment<LoginStartFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = remember(openQuestionHandler, tutorialNavigationAction, onBack, profileNavigationAction) {
            VelmeNixStartCallback(
                onBack = onBack,
                tutorialNavigationAction = tutorialNavigationAction,
                openQuestionHandler = openQuestionHandler,
                profileNavigationAction = profileNavigationAction,
            )
        },
    )
}

/**
 * Hands the hosted LoginStartFragment the route's navigation callbacks.
 */
class VelmeNixStartCallback(
    private val onBack: VelmeNixBackAction,
    private val tutorialNavigationAction: TutorialNavigationAction,
    private val openQuestionHandler: OpenQuestionHandler,
    private val profileNavigationAction: ProfileNavigationAction,
) : (LoginStartFragment) -> Unit {
    /**
     * Each call replaces viewModelHolder with a new LoginListener. The arguments are positional,
     * so their order must match LoginListener's parameters.
     */
    override fun invoke(fragment: LoginStartFragment) {
        fragment.viewModelHolder = LoginListener(
            onBack,
            tutorialNavigationAction,
            openQuestionHandler,
            profileNavigationAction,
        )
    }
}
