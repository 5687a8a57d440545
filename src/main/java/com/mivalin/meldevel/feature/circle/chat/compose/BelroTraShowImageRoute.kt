/*
 * Shows one image full screen with zoom, linked through a shared-element transition to another
 * element that uses the same URI key. A transparent top bar with a back button sits over the image
 * and calls onBackPressed. The route passes every argument on to the screen unchanged.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mivalin.meldevel.ui.compose.ArrowBackIconButton
import com.mivalin.meldevel.ui.compose.rememberZoomableImageState
import com.mivalin.meldevel.ui.compose.ZoomableImage

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun BelroTraShowImageRoute(
    modifier: Modifier,
    imageUri: Uri,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onBackPressed: () -> Unit,
) {
    BelroTraShowImageScreen(
        modifier = modifier,
        imageUri = imageUri,
        sharedTransitionScope = sharedTransitionScope,
        animatedContentScope = animatedContentScope,
        onBackPressed = onBackPressed,
    )
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun BelroTraShowImageScreen(
    modifier: Modifier,
    imageUri: Uri,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onBackPressed: () -> Unit,
) {
    // Remembered so the zoom state survives recomposition.
    val belroTraShowImageState = rememberZoomableImageState()
    // Shared elements are paired by equal keys, so the image animates only to or from an element
    // keyed by the same URI string.
    val sharedElementKey = imageUri.toString()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        with(sharedTransitionScope) {
            // Built inside the SharedTransitionScope because sharedElement and
            // rememberSharedContentState are members of that scope.
            val reverseSharedElementModifier =
                Modifier.sharedElement(
                    rememberSharedContentState(key = sharedElementKey),
                    animatedContentScope,
                )

            // The shared-element modifier goes to contentModifier, while the full-size modifier
            // goes to modifier.
            ZoomableImage(
                modifier = Modifier.fillMaxSize(),
                contentModifier = reverseSharedElementModifier,
                zoomState = belroTraShowImageState,
                imageUri = imageUri,
            )
        }

        // Drawn after the image in the Box, so it sits on top at the top start, and its
        // transparent container leaves the image visible beneath it.
        TopAppBar(
            // No title (ShowImageContents.content1 draws nothing).
            title = {},
            navigationIcon = {
                ArrowBackIconButton(onClick = onBackPressed)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }
}
