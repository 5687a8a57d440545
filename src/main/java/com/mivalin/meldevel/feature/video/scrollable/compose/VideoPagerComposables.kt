package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.ui.compose.Center

/** Shared pieces of the video pager's placeholder page. */
object VideoPagerComposables {
    /** The centre of a page whose video is still loading. */
    val centerContent: @Composable BoxScope.() -> Unit = { CircularProgressIndicator() }
}

/** A page whose video is still loading: the spinner on the surface-variant colour. */
@Composable
fun VideoPagerPlaceholder(modifier: Modifier?) {
    Center(
        modifier = (modifier ?: Modifier).background(MaterialTheme.colorScheme.surfaceVariant),
        content = VideoPagerComposables.centerContent,
    )
}
