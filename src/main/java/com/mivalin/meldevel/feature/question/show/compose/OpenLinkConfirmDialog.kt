package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

/**
 * Asks before a link of a question's body opens: open it this once, or register its site as always allowed. The
 * dialog stays until one is chosen.
 */
@Composable
fun OpenLinkConfirmDialog(
    onOpenBrowser: () -> Unit,
    onRegisterAllowedSites: () -> Unit,
) {
    AlertDialog(
        title = { Text(stringResource(R.string.question_show_open_link_confirm_title)) },
        text = { Text(stringResource(R.string.question_show_open_link_confirm_message)) },
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onOpenBrowser) {
                Text(stringResource(R.string.question_show_open_link_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onRegisterAllowedSites) {
                Text(stringResource(R.string.question_show_open_link_always_allow_button))
            }
        },
    )
}
