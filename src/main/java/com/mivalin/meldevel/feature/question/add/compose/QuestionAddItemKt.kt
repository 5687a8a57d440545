/*
 * Compose pieces for the question add screen: an attached-image preview whose close button asks
 * for confirmation before deleting, a confirmation dialog with a single button, and a section
 * header marking an input as required or optional. The preview keeps its dialog visibility in
 * remembered state and leaves the delete itself to its caller.
 */
package com.mivalin.meldevel.feature.question.add.compose

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R

@Composable
internal fun ImagePreviewBox(
    modifier: Modifier,
    imageUri: Uri,
    onClickedDeleteImage: () -> Unit
) {
    // Remembered so the dialog stays open across recompositions; only onDismiss resets it.
    var showDialog by remember { mutableStateOf(value = false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image fills the width minus padding and scales with Fit, so the whole picture stays
        // visible with its aspect ratio kept.
        AsyncImage(
            model = imageUri,
            contentDescription = stringResource(R.string.question_add_attention_photo),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .align(/* alignment = */ Alignment.Center),
            contentScale = ContentScale.Fit,
        )

        // Aligned to the top end, so the close button sits over the image's corner.
        IconButton(
            onClick = { showDialog = true },
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.question_add_close),
            )
        }
    }

    if (showDialog) {
        // Confirming calls onClickedDeleteImage without clearing showDialog, so the dialog closes
        // when the caller drops this preview or the user dismisses it.
        QuestionAddConfirmDialog(
            message = stringResource(R.string.image_delete_confirm),
            onDismiss = { showDialog = false },
            onConfirm = onClickedDeleteImage,
        )
    }
}

/**
 * There is no dismiss button: the only way to close without confirming is a dismiss request, such
 * as back or an outside tap, which calls onDismiss.
 */
@Composable
internal fun QuestionAddConfirmDialog(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.confirm),
    message: String,
    confirmText: String = stringResource(R.string.yes),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
): Unit = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(
            onClick = onConfirm,
        ) {
            Text(confirmText)
        }
    },
    modifier = modifier,
    dismissButton = null,
    icon = null,
    title = { Text(text = title) },
    text = { Text(text = message) }
)

@Composable
internal fun QuestionAddContentHeader(
    modifier: Modifier = Modifier,
    title: String,
    required: Boolean,
    requirement: String = stringResource(R.string.requirement),
    optional: String = stringResource(R.string.optional),
    trailing: String? = null,
) {
    ListItem(
        headlineContent = {
            Row {
                Text(text = title)
                Text(text = if (required) requirement else optional)
            }
        },
        modifier = modifier.fillMaxWidth(),
        supportingContent = trailing?.let {
            {
                Text(text = trailing)
            }
        },
        colors = ListItemDefaults.colors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    )
}
