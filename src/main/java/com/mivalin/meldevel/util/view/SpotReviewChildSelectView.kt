/*
 * Flow layout that places the TextViews held in children from left to right and starts a new row
 * when the next one would pass the width. onMeasure measures each child against the full width and
 * adds up row heights. onLayout then repeats the same walk to position the children, so the two
 * loops must stay in step. Only views in the children list are measured and placed.
 */
package com.mivalin.meldevel.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.mivalin.meldevel.MainApplication
import widget.OnChildSelectListener

class SpotReviewChildSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val children = arrayListOf<TextView>()
    var listener: OnChildSelectListener? = null

    /**
     * Both gaps are 8 dp converted to pixels once, through toPx on the application instance.
     */
    private val horizontalSpacing = MainApplication.instance().toPx(8f)
    private val verticalSpacing = MainApplication.instance().toPx(8f)

    private var lineHeight = 0

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        val width = r - l
        var xPos = paddingLeft
        var yPos = paddingTop
        var rowHeight = 0

        for (child in children) {
            val childW = child.measuredWidth
            val childH = child.measuredHeight

            // Example: width 300, paddingLeft 0, spacing 16 px, children 140 px wide, so the first
            // two sit at x 0 and 156, and the third would start at 312 and wraps since 312 + 140 >
            // 300. A first child wider than the row stays on row one, because rowHeight is still
            // 0.
            if (xPos + childW > width) {
                xPos = paddingLeft
                // rowHeight is the tallest child of the finished row plus verticalSpacing.
                yPos += rowHeight
                rowHeight = 0
            }
            // Reset on wrap, so each row's height comes only from its own children.
            rowHeight = maxOf(rowHeight, childH + verticalSpacing)

            child.layout(xPos, yPos, xPos + childW, yPos + childH)
            xPos += childW + horizontalSpacing
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // メジャー
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Children may use up to the full width with unbounded height, so a long TextView wraps
        // its text to fit.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.UNSPECIFIED)
        var xPos = paddingLeft
        var yPos = paddingTop
        var childHeightMax = 0

        for (child in children) {
            child.measure(childWidthSpec, childHeightSpec)
            val childW = child.measuredWidth
            val childH = child.measuredHeight + verticalSpacing
            if (xPos + childW > selfWidth) {
                xPos = paddingLeft
                yPos += childHeightMax
                childHeightMax = 0
            }
            // This holds the tallest child's height in the current row plus verticalSpacing,
            // which is used as the row height.
            childHeightMax = maxOf(childHeightMax, childH)
            xPos += childW + horizontalSpacing
        }

        lineHeight = childHeightMax

        // Height is the last row's top plus that row's height, already including one
        // verticalSpacing. With no children it is just paddingTop, and the width is the spec size
        // whatever the mode.
        setMeasuredDimension(selfWidth, yPos + childHeightMax)
    }

    fun setOnClickListener(listener: OnChildSelectListener) {
        this.listener = listener
    }
}
