package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 画像をズーム・回転・移動するジェスチャーを処理するハンドラ
 */
class TransformGestureHandler(val transformState: ZoomableImageState) : PointerInputEventHandler {

    /**
     * Suspends until pointer input is cancelled. Every pan and zoom update goes unchanged to the
     * state; centroid and rotation are not used.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { centroid, pan, zoom, rotation ->
            transformState.applyPanZoom(pan, zoom)
        }
    }
}
