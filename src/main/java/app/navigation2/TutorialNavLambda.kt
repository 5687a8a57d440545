/*
 * Acts as a single-argument function object whose four constructor values are read differently
 * according to kind, so one class serves two unrelated call sites. In the navigation case, the
 * actions built for the destinations share one TutorialState, and each back action is bound to its
 * navController. In the fragment case, three prebuilt actions are bundled into a
 * TutorialStartListener on the fragment passed in. Each invoke builds fresh action objects, and
 * nothing is kept between calls.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.composable
import app.tutorial.OpenQuestionHandler
import app.tutorial.VelmeNixBackAction
import app.tutorial.compose.TutorialStartRoutes
import com.mivalin.meldevel.feature.article.top.compose.velmeNixStartDestinationContent
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import feature.tutorial.region.TutorialDiagnosisRoute
import velmenix.VelmeNixEmailInputRoute
import velmenix.VelmeNixEmailRequestedRoute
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
     * kind picks the behaviour: 1 registers the tutorial
     * routes on a NavGraphBuilder, and any other value wires a TutorialStartListener into a
     * fragment. Each branch casts its arguments, so a kind paired with the wrong argument types
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 (ui-tooling's PreviewAnimationClock) moved to TutorialNavLambdaLibraryInlines.kt.
        1 -> {
            // This branch reads the receiver from self, the question handler from t1 and the graph
            // builder from the call argument p1, so callers must put each value in exactly that
            // slot.
            val state = self as TutorialState
            val callback1 = t1 as OpenQuestionHandler
            val builder = p1 as NavGraphBuilder

            // The login screens all finish through t1 (opens the question screen), while the diagnosis
            // screen finishes through callback, so the two exit paths stay separate.
            builder.composable<TutorialStartRoute>(
                content = {
                    TutorialStartRoutes.TutorialStartRoute(
                        Modifier,
                        ArticleTopActionFunction(state, 29),
                        TutorialNavigationAction(state, TutorialNavigationAction.TERMS),
                        TutorialNavigationAction(state, TutorialNavigationAction.EMAIL_HELP),
                        currentComposer,
                        0,
                    )
                },
            )
            // velmeNixStartDestinationContent runs once here, while the graph is being built, so
            // its four actions are created once per registration. This is the only destination
            // that receives the question handler.
            builder.composable<VelmeNixStartRoute>(
                content = velmeNixStartDestinationContent(
                    VelmeNixBackAction(state.navController),
                    ProfileNavigationAction(3, state),
                    TutorialNavigationAction(state, TutorialNavigationAction.EMAIL_HELP_INPUT),
                    callback1,
                ),
            )
            // Forward navigation leaves through the EMAIL_HELP_REQUEST action, and back navigation
            // goes through a back action bound to the shared navController.
            builder.composable<VelmeNixEmailInputRoute>(
                content = {
                    VelmeNixEmailInputRoute(
                        navigation = TutorialNavigationAction(state, TutorialNavigationAction.EMAIL_HELP_REQUEST),
                        onBack = VelmeNixBackAction(state.navController),
                    )
                },
            )
            // This email screen receives only a back action.
            builder.composable<VelmeNixEmailRequestedRoute>(
                content = {
                    VelmeNixEmailRequestedRoute(
                        onBack = VelmeNixBackAction(state.navController),
                    )
                },
            )
            // Finishing diagnosis is the only exit in this branch that invokes the constructor's
            // callback rather than a state-bound action.
            builder.composable<TutorialDiagnosisUserStatusRoute>(
                content = {
                    TutorialDiagnosisRoute(
                        onFinishDiagnosis = { callback() },
                    )
                },
            )
        }

        else -> {
            // Every kind other than 1 lands here. In this branch callback is cast rather than
            // invoked, so the value passed for it must also be a TutorialNavigationAction.
            val callback1 = self as ArticleTopActionFunction
            val callback2 = callback as TutorialNavigationAction
            val callback3 = t1 as TutorialNavigationAction
            val tutorialStartFragment = p1 as TutorialStartFragment
            // Assigning helper replaces any listener the fragment already held. The actions reach
            // the listener in this order: the article action, then callback, then t1.
            tutorialStartFragment.helper = TutorialStartListener(callback1, callback2, callback3)
            Unit
        }
    }
}
