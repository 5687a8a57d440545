/*
 * A full-width row, padded 16dp at the sides and 8dp above and below, holds one button labelled
 * with the circle_show_join string, and tapping the button calls onClick.
 */
package circlejoin

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R

/**
 * Shown above a circle's chat to a user who has not joined the circle: a join button.
 */
@Composable
fun JoinCircleBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier goes on the Row, while the Button starts from a fresh Modifier, so
        // the button fills the padded width whatever the caller passes.
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.circle_show_join))
        }
    }
}
