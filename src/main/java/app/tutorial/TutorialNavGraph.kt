package app.tutorial

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation2.TutorialNavLambda
import app.tutorial.navigation.TutorialDefaultGraph
import app.tutorial.navigation.TutorialStartRoute
import app.tutorial.navigation.VelmeNixEmailVerifyRoute
import com.mivalin.meldevel.feature.article.top.compose.velmeNixEmailVerifyDestinationContent
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction

/**
 * TutorialNavHost's routes: the default graph from the start page through login and the diagnosis
 * (TutorialNavLambda kind 1; a finished login opens the question screen), and the e-mail verify page a
 * login link opens, whose exit goes to the default graph, popping [start].
 */
fun NavGraphBuilder.tutorialNavGraph(
    state: TutorialState,
    onBackPressed: () -> Unit,
    start: Any,
    onFinishDiagnosis: () -> Unit,
) {
    navigation<TutorialDefaultGraph>(startDestination = TutorialStartRoute.INSTANCE) {
        TutorialNavLambda(state, onFinishDiagnosis, OpenQuestionHandler(state), 1)(this)
    }
    composable<VelmeNixEmailVerifyRoute>(
        content = velmeNixEmailVerifyDestinationContent(
            OpenQuestionAction(state),
            ProfileNavigationAction(4, state),
            DispatchingAction(16, state, start),
            onBackPressed,
        ),
    )
}
