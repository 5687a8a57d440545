/*
 * Shows an Ad Manager banner view that is created elsewhere inside a Compose Box. In preview tools
 * it shows a blank surface instead. Otherwise the view's visibility decides whether it appears,
 * and its ad size is converted to pixels and applied as layout params before AndroidView attaches
 * it.
 */
package com.mivalin.meldevel.ui.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * The adUnitId default builds a debug text from the view's unit id, plus a status line when state
 * is non-null. trimIndent leaves the leading "|" markers in place.
 */
@Composable
fun AdFrameBox(modifier: Modifier = Modifier, values: PaddingValues = PaddingValues(), adView: AdManagerAdView, state: AdStateHolder?, adUnitId: String = run {
    """
            |(Debug) UnitID : ${adView.adUnitId}
            ${if (state != null) "|(Debug) Status : $state" else ""}
        """.trimIndent()
}) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (LocalInspectionMode.current) {
            // プレビュー時は広告Viewを生成せずSurfaceのみ表示する
            Surface(modifier = Modifier.matchParentSize(), color = MaterialTheme.colorScheme.surfaceContainerHighest) {
            }
        } else {
            val context = LocalContext.current
            // Visibility is a plain View property, so a change is only noticed when something else
            // makes this recompose.
            val isShown = adView.visibility == View.VISIBLE
            // The size is recomputed only when visibility flips. Hidden, or a null adSize, gives 0
            // to 0; for example, a 320x50 dp banner at density 2 gives 640 to 100.
            val (width, height) = remember(isShown) {
                if (isShown) {
                    (adView.adSize?.getWidthInPixels(context) ?: 0) to (adView.adSize?.getHeightInPixels(context) ?: 0)
                } else 0 to 0
            }
            AnimatedVisibility(visible = isShown, modifier = Modifier.align(Alignment.Center)) {
                // The factory hands back the given adView itself with fixed pixel layout params,
                // so no view is created here.
                val adViewFactory = remember(adView, width, height) {
                    { _: Context ->
                        adView.apply {
                            layoutParams = ViewGroup.LayoutParams(width, height)
                        }
                    }
                }
                AndroidView(factory = adViewFactory, modifier = Modifier.padding(values))
            }
        }
    }
}
