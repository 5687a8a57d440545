/*
 * Builds the tutorial navigation host on the controller held by TutorialState and picks the first
 * screen from the state's destinationId. The same start value is passed into tutorialNavGraph, so
 * the graph and the host agree on where navigation begins.
 */
package app.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.tutorial.navigation.TutorialDefaultGraph
import app.tutorial.navigation.VelmeNixEmailVerifyRoute
import util.isValid as isNotNullOrEmpty

@Composable
fun TutorialNavHost(
    modifier: Modifier,
    state: TutorialState,
    onFinishDiagnosis: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // A destinationId that passes util.isValid becomes the email-verify route's argument. Null or
    // failing values fall back to the default tutorial graph.
    val start =
        state.destinationId.takeIf { it.isNotNullOrEmpty() }
            ?.let(::VelmeNixEmailVerifyRoute)
            ?: TutorialDefaultGraph.INSTANCE

    NavHost(
        navController = state.navController,
        startDestination = start,
        modifier = modifier,
        builder = {
            tutorialNavGraph(
                state = state,
                onBackPressed = onBackPressed,
                start = start,
                onFinishDiagnosis = onFinishDiagnosis,
            )
        },
    )
}
