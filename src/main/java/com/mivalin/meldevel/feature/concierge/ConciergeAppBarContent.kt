/*
 * Renders a one-line app bar title from observed state, with an ellipsis on overflow.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.mivalin.meldevel.R

/**
 * Shows the page title, or the default concierge title while it is empty.
 */
@Composable
internal fun ConciergeAppBarContent(state: State<String>) {
    val title = state.value

    Text(
        text = title.takeIf {
            // An empty title becomes null here, so the elvis falls back to the concierges string
            // resource.
            it.isNotEmpty()
        } ?: stringResource(R.string.concierges),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.titleMedium,
    )
}
