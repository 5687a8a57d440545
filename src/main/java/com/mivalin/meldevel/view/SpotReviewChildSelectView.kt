/*
 * A LinearLayout that arranges the TextViews kept in childViews in left-to-right rows, and moves a
 * child to a new row when it would pass the view's width. onMeasure and onLayout walk childViews
 * the same way with the same spacing, so the measured height matches where the children are
 * placed. onLayout uses the sizes that onMeasure gave each child. A ChildSelectListener is held
 * for selection callbacks.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.entity.Child

class SpotReviewChildSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val childViews: ArrayList<TextView> = ArrayList()
    private var listener: ChildSelectListener? = null
    private var lineHeight: Int = 0
    /**
     * Both gaps are 8 dp, converted to pixels once when the view is built.
     */
    private var horizontalSpacing:Int = MainApplication.instance.dpToPx(8F)
    private var verticalSpacing:Int = MainApplication.instance.dpToPx(8F)

    /**
     * Places childViews in wrapping rows; each row is as tall as its tallest child.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        var xPos = paddingLeft
        var yPos = paddingTop
        var rowHeight = 0
        childViews
            .forEach { child ->
                val childW = child.measuredWidth
                val childH = child.measuredHeight
                // Example with no padding, width 300, spacing 16 and children 120 wide: the first
                // two sit at x 0 and 136, and the third would end at 392, so it starts a new row.
                // A child wider than the view is still placed, alone in its row.
                if (xPos + childW > width) {
                    xPos = paddingLeft
                    yPos += rowHeight
                    rowHeight = 0
                }
                rowHeight = maxOf(rowHeight, childH + verticalSpacing)
                child.layout(xPos, yPos, xPos + childW, yPos + childH)
                xPos += childW + horizontalSpacing
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        var line_height = 0
        // Each child may be at most as wide as this view, and its height is left free.
        val modeWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val modeHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        var xPos = paddingLeft
        var yPos = paddingTop
        childViews.forEach { child ->
            child.measure(modeWidth, modeHeight)
            val childW = child.measuredWidth
            val childH = child.measuredHeight
            if (xPos + childW > width) {
                xPos = paddingLeft
                yPos += line_height
                line_height = 0
            }
            // The tallest child of the current row plus verticalSpacing. A tallest child
            // 40 px tall plus 16 px spacing (8 dp at 2x density) gives a 56 px row.
            line_height = maxOf(line_height, childH + verticalSpacing)
            xPos += childW + horizontalSpacing
        }
        lineHeight = line_height
        // The height ends at the bottom of the last row, with no bottom padding added; the width
        // is the full spec size whatever its mode.
        height = yPos + line_height
        setMeasuredDimension(width, height)
    }

    fun getListener(): ChildSelectListener? {
        return listener
    }

    fun setListener(listener: ChildSelectListener?) {
        this.listener = listener
    }

    /**
     * Takes a ChildSelectListener, so it sets the same field as setListener and registers no View
     * click listener.
     */
    fun setOnClickListener(listener: ChildSelectListener) {
        this.listener = listener
    }

    interface ChildSelectListener {
        fun onChildSelected(child: Child, isSelected: Boolean)
    }

}
