/*
 * Shows the concierge question list as a web page hosted in a fragment inside a Compose scaffold.
 * The screen reads its title text from the view model's query state flow and passes it as a
 * Compose State to the caller's title slot. The scaffold's inner padding goes to the route so the
 * fragment sits below the top bar, and the back arrow goes to the activity's back dispatcher.
 */
package app.concierge.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.SurfaceTopAppBar
import com.mivalin.meldevel.feature.concierge.ConciergeInputViewModel
import com.mivalin.meldevel.feature.concierge.ConciergeWebViewFragment
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton

private val ConciergeQuestionListUrl = "https://qa-webview.example/concierge_feed"

@Composable
fun ConciergeQuestionListRoute(modifier: Modifier) {
    // The page address and the pull-to-refresh switch reach the fragment only as bundle arguments
    // under these keys.
    AndroidFragment<ConciergeWebViewFragment>(
        modifier = modifier.fillMaxSize(),
        arguments = bundleOf(
            "url" to ConciergeQuestionListUrl,
            "is_enabled_pull_to_refresh" to true,
        )
    )
}

/**
 * The concierge question list screen: a top bar (title drawn by [title] from the host's view
 * model state, back arrow) over the question list page.
 */
@Composable
fun ConciergeQuestionListScreen(
    title: @Composable (State<String>) -> Unit,
) {
    val viewModel: ConciergeInputViewModel = viewModel()
    val titleState = viewModel.queryState.collectAsState()
    // This is null when no dispatcher owner is provided, and the safe call then makes the back
    // arrow do nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = {
            SurfaceTopAppBar(
                title = { title(titleState) },
                navigationIcon = { ArrowBackIconButton { backDispatcher?.onBackPressed() } },
            )
        },
    ) { paddingValues ->
        ConciergeQuestionListRoute(modifier = Modifier.padding(paddingValues))
    }
}
