/*
 * Fetches the home in-app frame on the IO dispatcher and then writes the result, which may be
 * null, into the given state, so its readers recompose.
 */
package com.mivalin.meldevel.feature.home.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun InAppFrameLoader(
    inAppFrame: androidx.compose.runtime.MutableState<kotlin.Function3<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit, kotlin.Unit>?>
) {
    val fetched = withContext(Dispatchers.IO) {
        InAppFrameFetch()
    }
    inAppFrame.value = fetched
}
