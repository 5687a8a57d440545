/*
 * Shows an uploaded image as a clickable card with a delete button pinned at the top-end corner.
 * Two remembered flags drive the dialogs: tapping the card opens ZoomableImageDialog for the same
 * Uri, and tapping the button opens a confirmation AlertDialog. The card and the button only set
 * these flags. The dialogs are composed after the Box, and each clears its own flag when
 * dismissed. The deletion itself is left to the caller through onClickedDeleteImage.
 */
package com.mivalin.meldevel.ui.compose

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R

@Composable
fun ImagePreviewBox(
    modifier: Modifier,
    imageUri: Uri,
    isVisible: Boolean,
    blurRadius: Dp = 8.dp,
    onClickedDeleteImage: () -> Unit
) {
    // remember keeps these flags across recompositions, but not across configuration changes.
    var isShowDialog by remember { mutableStateOf(false) }
    var isShowDeleteDialog by remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // clickable comes before padding, so the 16 dp inset at the top and end is still tappable.
        // The inset leaves the TopEnd corner free for the delete button to overlap.
        Card(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .clickable { isShowDialog = true }
                    .padding(top = 16.dp, end = 16.dp),
        ) {
            ImagePreviewCardContent(isVisible = isVisible, blurRadius = blurRadius, imageUri = imageUri)
        }
        // Declared after the Card, so it is drawn above the card at the TopEnd corner.
        FilledTonalIconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = { isShowDeleteDialog = true },
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription =
                    stringResource(
                        R.string.content_description_delete_upload_photo,
                    ),
            )
        }
    }

    if (isShowDialog) {
        // fillMaxHeight(0.75f) limits the first Modifier to three quarters of the available
        // height, and the lambda closes the dialog by clearing isShowDialog.
        ZoomableImageDialog(
            Modifier
                .fillMaxHeight(0.75f),
            Modifier,
            imageUri,
            { isShowDialog = false },
        )
    }

    if (isShowDeleteDialog) {
        AlertDialog(
            onDismissRequest = { isShowDeleteDialog = false },
            confirmButton = {
                TextButton(onClick = onClickedDeleteImage) {
                    Text(
                        text = stringResource(R.string.delete_upload_photo),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            },
            title = { Text(text = stringResource(R.string.delete_upload_photo_confirm_title)) },
            text = { Text(text = stringResource(R.string.delete_upload_photo_confirm)) },
        )
    }
}
