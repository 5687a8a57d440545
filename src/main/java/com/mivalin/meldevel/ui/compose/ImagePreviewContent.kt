/*
 * Draws the image at imageUri, scaled to fit inside a full-size centered Box. When isVisible is
 * true it also blurs the image, lays a darkened overlay over it and centers a warning text on top.
 * In the inspection mode used by IDE previews, a solid primary-color ColorPainter is drawn instead
 * of loading the Uri.
 */
package com.mivalin.meldevel.ui.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import app.designsystem.overlay

/**
 * @param isVisible trueの時に画像をぼかして表示する
 */
@Composable
internal fun ImagePreviewContent(imageUri: Uri, isVisible: Boolean, blurRadius: Dp) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        // The image uses matchParentSize, so it takes the Box's size without changing how the Box
        // is measured. The blur is chained only when isVisible is true; otherwise the empty
        // Modifier leaves the image sharp.
        val modifier = Modifier
            .matchParentSize()
            .then(if (isVisible) Modifier.blur(blurRadius) else Modifier)
        // LocalInspectionMode is true only under preview tooling, so previews render without
        // loading imageUri.
        if (LocalInspectionMode.current) {
            Image(
                painter = ColorPainter(MaterialTheme.colorScheme.primary),
                modifier = modifier,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        } else {
            // Coil loads imageUri asynchronously. The shared modifier keeps the size and blur
            // rules identical to those of the preview branch.
            AsyncImage(
                model = imageUri,
                contentDescription = stringResource(R.string.content_description_image_upload_attention_photo),
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        }

        // These children come after the image, so Box stacks the overlay and the text above it.
        if (isVisible) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.colorScheme.inverseSurface.overlay())
            )

            // Text without an explicit color takes LocalContentColor, so inverseOnSurface
            // contrasts with the inverseSurface overlay beneath it.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.inverseOnSurface,
            ) {
                Text(
                    text = stringResource(R.string.attention_watch_the_screen),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
