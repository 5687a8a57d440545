/*
 * Wraps ImagePreviewContent in AnimatedContent keyed on isVisible, so switching between the
 * blurred and the plain preview cross-fades instead of changing at once.
 */
package com.mivalin.meldevel.ui.compose

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * @param isVisible trueの時に画像をぼかして表示する
 */
@Composable
internal fun ImagePreviewCardContent(isVisible: Boolean, blurRadius: Dp, imageUri: Uri) {
    // On each change of isVisible, a new ImagePreviewContent gets the target value as
    // isVisibilityVoiceLikeIcon and fades in while the old one fades out.
    AnimatedContent(
        targetState = isVisible,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "ImagePreviewBox"
    ) { isVisibilityVoiceLikeIcon ->
        ImagePreviewContent(imageUri = imageUri, isVisible = isVisibilityVoiceLikeIcon, blurRadius = blurRadius)
    }
}
