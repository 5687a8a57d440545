/*
 * Overlay that paints a translucent black layer over its whole canvas, combined with the outline
 * of a CoachShape. Its children get touches first, and the overlay swallows every touch that
 * reaches it.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.shared.core.util.coach.CoachShape

class CoachMarkView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Alpha 160 of 255 keeps the content underneath partly visible.
     */
    private val paint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val path = Path()

    var shape: CoachShape? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 子ビューへのタッチはインターセプトしない
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // タッチを消費するのでtrue
        return true
    }

    override fun onDraw(canvas: Canvas) {
        path.run {
            reset()
            addRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), Path.Direction.CW)
            // The path is rebuilt on each draw from the current canvas size, so shape must be set
            // before the first draw or this throws.
            shape?.addToPath(this) ?: throw IllegalStateException("Shape must be not null")
        }
        canvas.drawPath(path, paint)
    }
}
