/*
 * Stacks two layers in a centered Box: a Coil-loaded image that fills and crops to the box and,
 * when showOverlay is true, a full-size layer of 80% black with white text on top of it. The
 * composable handles no clicks itself, so the caller owns showOverlay.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.mivalin.meldevel.R

/**
 * A user-uploaded image; while showOverlay is set it is covered by a dark layer that asks for a tap to show it.
 */
@Composable
fun ImageOverlayContent(
    content: String,
    showOverlay: Boolean,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // content is the image model for AsyncImage. With a null contentDescription, accessibility
        // services skip the image.
        AsyncImage(
            model = content,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image inside the Box, the dark layer covers it completely.
        if (showOverlay) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = stringResource(R.string.question_show_image_overlay_text), color = Color.White)
            }
        }
    }
}
