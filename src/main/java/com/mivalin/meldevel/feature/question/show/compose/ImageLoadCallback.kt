/*
 * Handles a finished image load: when WebP is unsupported it first runs the fallback read from
 * state at call time, then clears the loading flag and passes the URL to onLoaded.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

public class ImageLoadCallback(
    public val canSupportWebp: Boolean,
    public val isLoading: MutableState<Boolean>,
    public val onLoaded: (String) -> Unit,
    public val onFallback: State<() -> Unit>,
) : (String) -> Unit {

    override fun invoke(imageUrl: String) {
        if (!canSupportWebp) {
            onFallback.value()
        }
        isLoading.value = false
        onLoaded(imageUrl)
    }
}
