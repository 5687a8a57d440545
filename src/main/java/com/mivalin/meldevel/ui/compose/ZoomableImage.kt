/*
 * Shows an image loaded from a Uri with Coil's AsyncImage inside a Card, where a pinch zooms, a
 * drag pans and a double tap switches between the two scale limits. Gestures feed a
 * ZoomableImageState, which holds the scale and offsets as Compose state. The image's
 * graphicsLayer reads those values, so each change redraws the transformed image. To clamp
 * panning, the state also gets the container size from the Box on layout and the painter's
 * intrinsic size on each composition. The dialog variant wraps the same composable in a
 * BasicAlertDialog with a fresh state.
 */
package com.mivalin.meldevel.ui.compose

import android.net.Uri
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.toSize
import coil.compose.AsyncImage

@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    zoomState: ZoomableImageState = rememberZoomableImageState(),
    imageUri: Uri,
) {
    // Starts at Size.Zero and is reset whenever imageUri changes, so until the new image loads the
    // state has no fitted size and panning is clamped to zero.
    val painterState = remember(imageUri) { mutableStateOf(Size.Zero) }
    // Runs on every composition, and reading painterState here means that when onSuccess writes
    // the loaded size, recomposition pushes it into the state.
    zoomState.updateImageSize(painterState.value)

    // Double tap toggles the zoom; a single tap does nothing
    val onDoubleClick = remember(zoomState) { { zoomState.toggleScale() } }
    val onClick: () -> Unit = remember { {} }

    Card(
        modifier = modifier
            .pointerInput(Unit) {
                // Only the pinch zoom factor and the drag delta of each gesture event are used;
                // the centroid and the rotation are ignored.
                detectTransformGestures { _, pan, zoom, _ ->
                    zoomState.applyPanZoom(pan, zoom)
                }
            }
            .combinedClickable(onDoubleClick = onDoubleClick, onClick = onClick)
            .fillMaxSize(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { zoomState.updateContainerSize(it.toSize()) }
        ) {
            // graphicsLayer scales and translates around the layer's centre by default, which is
            // why the state clamps offsets symmetrically around zero.
            AsyncImage(
                model = imageUri,
                contentDescription = null,
                onSuccess = { success ->
                    painterState.value =
                        Size(
                            success.painter.intrinsicSize.width,
                            success.painter.intrinsicSize.height
                        )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .then(contentModifier)
                    .fillMaxSize()
                    .graphicsLayer(
                        scaleX = zoomState.scaleValue.floatValue,
                        scaleY = zoomState.scaleValue.floatValue,
                        translationX = zoomState.offsetXValue.floatValue,
                        translationY = zoomState.offsetYValue.floatValue
                    )
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZoomableImageDialog(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    imageUri: Uri,
    onDismissRequest: () -> Unit,
) {
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        ZoomableImage(
            contentModifier = contentModifier,
            imageUri = imageUri
        )
    }
}

@Composable
fun rememberZoomableImageState(
    initialScale: Float = ZoomableImageState.MIN_SCALE,
    maxScale: Float = ZoomableImageState.MAX_SCALE
): ZoomableImageState {
    return remember(initialScale, maxScale) {
        ZoomableImageState()
    }
}
