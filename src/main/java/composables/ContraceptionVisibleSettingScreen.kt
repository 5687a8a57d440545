/*
 * Provides two stateless Compose pieces for the contraception visibility setting: a confirmation
 * dialog that shows a policy message, and a screen with a description and a bold labeled switch.
 * Neither keeps state of its own; the caller supplies the checked and enabled values and decides
 * what each click does.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.ProgressWithinSwitch
import com.mivalin.meldevel.ui.compose.Space

/**
 * Each button only forwards its callback. onDismissRequest comes from AlertDialog itself when the
 * user taps outside or presses back, so it stays separate from the dismiss button's onDismiss.
 */
@Composable
fun ConfirmContraceptionVisibleDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(id = R.string.contraception_visible_setting_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.contraception_visible_setting_dismiss_button))
            }
        },
        text = { Text(text = stringResource(id = R.string.contraception_visible_policy_dialog_message)) },
    )
}

@Composable
fun ContraceptionVisibleSettingScreen(
    modifier: Modifier,
    isChecked: Boolean,
    isEnabled: Boolean,
    onSwitchClicked: (Boolean) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Space(8.dp)
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.contraception_visible_setting_description),
        )
        Space(8.dp)
        // The switch never changes itself: a click reports the negated current value, so isChecked
        // true sends false, and the switch shows the new state only once the caller passes it back
        // in.
        ProgressWithinSwitch(
            modifier = Modifier.fillMaxWidth(),
            checked = isChecked,
            enabled = isEnabled,
            showProgress = false,
            weight = FontWeight.Bold,
            labelText = stringResource(R.string.contraception_visible_setting_label),
            onClick = { onSwitchClicked(!isChecked) },
        )
        Space(8.dp)
        OutlinedCard(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
        ) {
        }
    }
}
