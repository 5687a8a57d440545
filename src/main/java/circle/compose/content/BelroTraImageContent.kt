/*
 * Shows a circle message's image thumbnail inside a column. It passes the circle, the send state,
 * the compact flag and both callbacks through unchanged.
 */
package circle.compose.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.circle.model.BelroTra
import com.mivalin.meldevel.feature.circle.chat.MessageSendState

@Composable
internal fun ColumnScope.BelroTraImageContent(
    modifier: Modifier,
    circle: BelroTra,
    chat: MessageSendState,
    isCompact: Boolean,
    onSelect: (BelroTra) -> Unit,
    onAction: () -> Unit,
) {
    // Only the height is constrained here: the caller's modifier is extended so the thumbnail
    // never grows taller than 320 dp.
    BelroTraMessageImageThumbnail(
        modifier = modifier
            .heightIn(max = 320.dp),
        circle = circle,
        chat = chat,
        isCompact = isCompact,
        onSelect = onSelect,
        onAction = onAction,
    )
}
