/*
 * Draws a user-uploaded image loaded from a URL, optionally dimmed by an overlay with
 * uploadingIndicator on top. Kind 0 wraps the content in center and renders a new instance with
 * kind 1 inside it. That nested instance draws directly, so the nesting is exactly one level deep.
 * Any non-zero kind draws directly.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.center

/**
 * Card content of an image uploaded by the user; [kind] 0 centers the image content (kind 1).
 */
class UserUploadedImageContent(
    private val kind: Int,
    private val imageUrl: String,
    private val showOverlay: Boolean,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> center {
                // Kind 1 is hard-coded here, so the nested call takes the else branch and cannot
                // recurse again.
                UserUploadedImageContent(1, imageUrl, showOverlay)()
            }

            else -> {
                // Coil loads the URL asynchronously and shows ic_camera until it is ready.
                // FillWidth scales the image to the width of the filled bounds, so its height may
                // be cropped or leave empty space.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = stringResource(R.string.content_description_user_upload_image),
                    modifier = Modifier
                        .fillMaxSize(),
                    placeholder = painterResource(R.drawable.ic_camera),
                    contentScale = ContentScale.FillWidth,
                )
                // These are emitted after the image, so inside a stacking parent such as a Box the
                // overlay and indicator sit above it.
                if (showOverlay) {
                    // The surface colour at 0.5 alpha over the full area dims the image while the
                    // overlay is shown.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(alpha = 0.5f)
                            .background(color = MaterialTheme.colorScheme.surface),
                    )
                    center(modifier = Modifier.fillMaxSize(), content = uploadingIndicator)
                }
            }
        }
    }
}
