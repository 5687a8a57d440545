/*
 * Shows a circle's icon with loading and error fallbacks, and offers two dialogs for withdrawing
 * from a circle. The icon loads a remote image with Coil and tracks its load state in two
 * remembered flags keyed by the URL. While loading, a shimmer placeholder is drawn over the image;
 * if loading fails or there is no URL, a fixed drawable is shown instead. The confirm dialog sends
 * its cancel button and outside dismissal to the same callback. The withdrawn notice ignores
 * dismissal, so only its OK button reports back.
 */
package app.circle.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import app.circle.model.CircleEntity
import app.designsystem.SkeletonShimmerBox

/**
 * The default description is built from circle.name, and the same text is given to the image and
 * to every fallback icon.
 */
@Composable
internal fun CircleIcon(
    modifier: Modifier = Modifier,
    circle: CircleEntity,
    contentDescription: String = stringResource(R.string.content_description_circle_icon, circle.name),
    contentScale: ContentScale = ContentScale.Fit
) {
    val model = circle.imageUrl
    val cd: String = contentDescription
    // Each child uses fillMaxSize, and later children are drawn on top of earlier ones, so the
    // placeholder and the error icon cover the image exactly.
    Box(modifier = modifier, propagateMinConstraints = false) {
        // A null URL and an empty URL are handled alike: no load is started and the fallback icon
        // is shown directly.
        if (!model.isNullOrEmpty()) {
            // Both flags are reset whenever the image URL changes
            var isPending: Boolean by remember(model) { mutableStateOf(false) }
            var isError: Boolean by remember(model) { mutableStateOf(false) }
            // The image stays composed in every load state. The overlays below only cover it, so a
            // retry or success can still show it.
            AsyncImage(
                model = model,
                contentDescription = cd,
                modifier = Modifier.fillMaxSize(),
                onLoading = {
                    isPending = true
                    isError = false
                },
                onSuccess = {
                    isPending = false
                    isError = false
                },
                onError = {
                    isPending = false
                    isError = true
                },
                contentScale = contentScale
            )
            // Before the first onLoading callback, and after onSuccess, both flags are false, so
            // nothing is drawn over the image.
            when {
                isPending -> SkeletonShimmerBox(modifier = Modifier.fillMaxSize())
                isError -> Icon(
                    painter = painterResource(R.drawable.ic_mamari_circle_filled),
                    contentDescription = cd,
                    modifier = Modifier.fillMaxSize()
                )
            }
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_mamari_circle_filled),
                contentDescription = cd,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun CircleWithdrawConfirmDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onClickedConfirm: () -> Unit
) {
    // The cancel button, a back press and a tap outside all call onDismissRequest, so the caller
    // sees them as one action.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextActionButton(
                onClick = onClickedConfirm,
                textId = R.string.btn_circle_withdraw
            )
        },
        modifier = modifier,
        dismissButton = {
            TextActionButton(
                onClick = onDismissRequest,
                textId = R.string.btn_cancel
            )
        },
        text = {
            Text(text = stringResource(R.string.dialog_content_confirm_circle_withdraw))
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CircleWithdrawnDialog(
    modifier: Modifier = Modifier,
    onClickedConfirm: () -> Unit
) {
    // The empty onDismissRequest means back presses and outside taps do nothing. The dialog closes
    // only when the caller removes it after onClickedConfirm.
    BasicAlertDialog(
        onDismissRequest = {},
        modifier = modifier,
        content = {
            AlertDialogContent(
                text = R.string.dialog_content_alert_circle_withdrawn,
                dismissButtonVisible = false,
                confirmButtonText = stringResource(R.string.press_label_ok),
                confirmButton = onClickedConfirm
            )
        }
    )
}
