/*
 * Asks the KARTE InAppFrame SDK for compose content for a fixed home frame identifier; the result
 * may be null.
 */
package com.mivalin.meldevel.feature.home.compose

 suspend fun InAppFrameFetch(): kotlin.Function3<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit, kotlin.Unit>? {
    val inAppFrameId = "app_home_in_app_frame"
    return io.karte.android.inappframe.InAppFrame.loadComposeContent(inAppFrameId)
}
