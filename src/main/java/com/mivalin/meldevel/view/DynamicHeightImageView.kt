/*
 * Image view that keeps its width from the layout and derives its height from the bitmap's aspect
 * ratio.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class DynamicHeightImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Any non-null drawable must be a BitmapDrawable or this cast throws. Example: a width
            // of 1080 and an 800x400 bitmap give a ratio of 2 and a height of 540. The height spec
            // is ignored.
            val bitmapDrawable = drawable as BitmapDrawable
            val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
            val widthRatio = bitmapDrawable.bitmap.width.toFloat() / bitmapDrawable.bitmap.height
            setMeasuredDimension(widthSpecSize, (widthSpecSize / widthRatio).toInt())
        }
    }
}
