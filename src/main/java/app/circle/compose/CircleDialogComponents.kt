/*
 * Compose pieces for circle dialogs. TextActionButton turns a string resource into a TextButton.
 * AlertDialogContent lays out a message and a right-aligned button row on a Surface that uses
 * AlertDialogDefaults' shape, colour and tonal elevation. This lets a bare BasicAlertDialog look
 * like a Material AlertDialog. When the cancel button is shown, it reuses TextActionButton with
 * btn_cancel.
 */
package app.circle.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R

/**
 * A dialog button: the text of textId in a TextButton.
 */
@Composable
internal fun TextActionButton(
    onClick: () -> Unit,
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(textId))
    }
}

/**
 * The body of a BasicAlertDialog drawn like an AlertDialog: the message of text, then the buttons.
 * The cancel button shows only when dismissButtonVisible is true.
 */
@Composable
internal fun AlertDialogContent(
    @StringRes text: Int,
    dismissButtonVisible: Boolean,
    confirmButtonText: String,
    confirmButton: () -> Unit,
    dismissButton: () -> Unit = {},
) {
    Surface(
        shape = AlertDialogDefaults.shape,
        color = AlertDialogDefaults.containerColor,
        tonalElevation = AlertDialogDefaults.TonalElevation,
    ) {
        // The 24 dp inside the surface, plus 24 dp more above the buttons, keeps the message apart
        // from the actions.
        Column(modifier = Modifier.padding(24.dp)) {
            Text(
                text = stringResource(text),
                style = MaterialTheme.typography.bodyMedium,
                color = AlertDialogDefaults.textContentColor,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                if (dismissButtonVisible) {
                    TextActionButton(onClick = dismissButton, textId = R.string.btn_cancel)
                }
                // The confirm label arrives as a ready String, unlike the message and the cancel
                // label, which are resource ids.
                TextButton(onClick = confirmButton) {
                    Text(text = confirmButtonText)
                }
            }
        }
    }
}
