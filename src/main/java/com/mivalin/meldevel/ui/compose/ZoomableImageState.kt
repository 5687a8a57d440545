/*
 * Holds zoom and pan for one image as Compose float state and clamps them against the container
 * and image sizes. The composable reports both sizes through updateContainerSize and
 * updateImageSize, and each call recomputes the fitted size that applyPanZoom uses to bound the
 * offsets. toggleScale jumps between the scale limits and recentres.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.max

class ZoomableImageState {
    private val scale = mutableFloatStateOf(1f)
    val scaleValue = scale
    private val offsetX = mutableFloatStateOf(0f)
    val offsetXValue: MutableFloatState = offsetX
    private val offsetY = mutableFloatStateOf(0f)
    val offsetYValue: MutableFloatState = offsetY

    private val containerSize = mutableStateOf(Size.Zero)

    private val imageSize = mutableStateOf(Size.Zero)

    private val fittedSize = mutableStateOf(Size.Zero)

    fun updateContainerSize(size: Size) {
        containerSize.value = size
        updateFittedSize()
    }

    fun updateImageSize(size: Size) {
        imageSize.value = size
        updateFittedSize()
    }

    // Size of the image scaled to fit inside the container while keeping its aspect ratio
    private fun updateFittedSize() {
        if (imageSize.value != Size.Zero && containerSize.value != Size.Zero) {
            val imageRatio = imageSize.value.width / imageSize.value.height
            val containerRatio = containerSize.value.width / containerSize.value.height
            fittedSize.value = (if (imageRatio > containerRatio) {
                // For a 2000x1000 image in a 1000x1000 container, imageRatio 2 exceeds
                // containerRatio 1, so width drives the fit: factor 0.5 gives 1000x500.
                imageSize.value * (containerSize.value.width / imageSize.value.width)
            } else {
                imageSize.value * (containerSize.value.height / imageSize.value.height)
            })
        } else {
            // Until both sizes are known the fitted size is zero, so applyPanZoom allows no offset
            // at all.
            fittedSize.value = Size.Zero
        }
    }

    // Offsets are clamped so the scaled image never leaves the container
    fun applyPanZoom(pan: Offset, zoom: Float) {
        scale.floatValue = (scale.floatValue * zoom).coerceIn(MIN_SCALE, MAX_SCALE)

        // The bounds use the new scale, so zooming out pulls the offsets back in. With scale 3 and
        // the 1000x500 fit in a 1000x1000 container, maxX = (3000-1000)/2 = 1000 and maxY =
        // (1500-1000)/2 = 250, while at scale 1 maxY is 0.
        val maxX = max(0f, scale.floatValue * fittedSize.value.width - containerSize.value.width) / 2f
        offsetX.floatValue = (offsetX.floatValue + pan.x).coerceIn(-maxX, maxX)
        val maxY = max(0f, scale.floatValue * fittedSize.value.height - containerSize.value.height) / 2f
        offsetY.floatValue = (offsetY.floatValue + pan.y).coerceIn(-maxY, maxY)
    }

    fun toggleScale() {
        // Any scale other than exactly MIN_SCALE, including a partial pinch zoom, goes back to
        // MIN_SCALE.
        val target = if (scale.floatValue == MIN_SCALE) MAX_SCALE else MIN_SCALE

        scale.floatValue = target
        offsetX.floatValue = 0f
        offsetY.floatValue = 0f
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 10f
    }
}
