package app.concierge.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import com.mivalin.meldevel.feature.concierge.ConciergeWebViewFragment

private val ConciergeQuestionListUrl = "https://qa-webview.example/concierge_feed"

@Composable
fun ConciergeQuestionListRoute(modifier: Modifier) {
    // These keys must match the ones ConciergeWebViewFragment reads from its arguments; a
    // misspelled key still compiles.
    AndroidFragment<ConciergeWebViewFragment>(
        modifier = modifier.fillMaxSize(),
        arguments = bundleOf(
            "url" to ConciergeQuestionListUrl,
            "is_enabled_pull_to_refresh" to true,
        )
    )
}
