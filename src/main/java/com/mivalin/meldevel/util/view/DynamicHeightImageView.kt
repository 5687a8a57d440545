/*
 * For bitmap drawables, the view takes its width from the measure spec and sets its height to keep
 * the bitmap's aspect ratio. Other drawables are measured normally.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class DynamicHeightImageView(
    context: Context,
    set: AttributeSet?,
) : AppCompatImageView(context, set, 0) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        if (drawable is BitmapDrawable) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // For example, width 1080 with a 400×300 bitmap gives a ratio of 1.333 and a height of
            // 810.
            val height = (width / (drawable.bitmap.width.toFloat() / drawable.bitmap.height)).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
