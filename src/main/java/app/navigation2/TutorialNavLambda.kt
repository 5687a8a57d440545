package app.navigation2

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartFragment
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartListener
import app.tutorial.TutorialNavigationAction
import app.tutorial.TutorialState
import app.tutorial.navigation.TutorialDiagnosisUserStatusRoute
import app.tutorial.navigation.VelmeNixEmailInputRoute
import app.tutorial.navigation.VelmeNixEmailRequestedRoute
import app.tutorial.navigation.VelmeNixStartRoute
import app.tutorial.navigation.TutorialStartRoute

/**
 * Shared callback whose behaviour is chosen by [kind].
 */
internal class TutorialNavLambda(private val self: Any?, private val callback: () -> Any?, private val t1: Any?, private val kind: Int): (Any?) -> Any? {

    /**
     * kind picks the behaviour: 0 forwards to PreviewAnimationClock.i, 1 registers the tutorial
     * routes on a NavGraphBuilder, and any other value wires a TutorialStartListener into a
     * fragment. Each branch casts its arguments, so a kind paired with the wrong argument types
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> PreviewAnimationClock.i(self as Transition<*>, callback, t1 as PreviewAnimationClock, p1)
        1 -> {
            val state = self as TutorialState
            val callback1 = t1 as () -> Any?
            val builder = p1 as NavGraphBuilder

            // The login screens all finish through t1's callback, while the diagnosis screen
            // finishes through callback, so the two exit paths stay separate.
            builder.composable<TutorialStartRoute>(
                content = {
                    TutorialStartScreen(
                        onNextButtonAction = state::navigateToTutorialDiagnosisUserStatus,
                        onTermsAction = state::navigateToTutorialTerms,
                        onLoginAction = state::navigateToVelmeNix,
                    )
                },
            )
            builder.composable<VelmeNixStartRoute>(
                content = {
                    LoginScreen(
                        navigateToMain = state::navigateToMain,
                        navigateToTerms = state::navigateToThirdPartyConsent,
                        navigateToEmail = state::navigateToLoginEmailInput,
                        onComplete = callback1,
                    )
                },
            )
            builder.composable<VelmeNixEmailInputRoute>(
                content = {
                    LoginEmailInputScreen(
                        navigationAction = state::navigateToLoginEmailRequested,
                        onComplete = callback1,
                    )
                },
            )
            builder.composable<VelmeNixEmailRequestedRoute>(
                content = {
                    LoginEmailRequestedScreen(
                        onComplete = callback1,
                    )
                },
            )
            builder.composable<TutorialDiagnosisUserStatusRoute>(
                content = {
                    TutorialDiagnosisUserStatusScreen(
                        finishDiagnosis = callback,
                    )
                },
            )
        }

        else -> {
            val callback1 = self as ArticleTopActionFunction
            val callback2 = callback as TutorialNavigationAction
            val callback3 = t1 as TutorialNavigationAction
            val tutorialStartFragment = p1 as TutorialStartFragment
            // Builds a fresh listener on every call from the three given actions.
            tutorialStartFragment.helper = TutorialStartListener(callback1, callback2, callback3)
            // Returns Unit so this branch yields a value like the others.
            Unit
        }
    }
}
