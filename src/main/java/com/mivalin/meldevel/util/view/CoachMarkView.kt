/*
 * Draws a translucent black overlay over the whole canvas. The assigned PathDrawer adds its shape
 * to the path before the path is filled. The view consumes every touch, so views beneath it
 * receive none.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.navigation3.PathDrawer

class CoachMarkView(context: Context, set: AttributeSet?) : RelativeLayout(context, set, 0) {
    private val paint = Paint().apply {
        // Alpha 160 out of 255 gives roughly 63% opacity.
        color = Color.argb(160, 0, 0, 0)
    }
    private val path = Path()
    var shape: PathDrawer? = null

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val direction = Path.Direction.CW
        // The path object is reused across draws, so it is reset each frame to stop earlier
        // rectangles piling up.
        path.reset()
        path.addRect(0f, 0f, width, height, direction)

        // shape must be set before the first draw, or drawing throws IllegalStateException.
        val shape = this.shape ?: throw IllegalStateException("Shape must be not null")
        shape.drawPath(path)

        canvas.drawPath(path, paint)
    }

    // Prevent the underlying view from touch handling
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
    override fun onTouchEvent(ev: MotionEvent): Boolean = true
}
