package ui

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Shows [text] in a small popup above or below this view, centred on it, and closes it after
 * [durationMillis] (or on a tap outside).
 */
fun View.showTooltip(text: String, position: TooltipPosition, durationMillis: Long) {
    val density = resources.displayMetrics.density
    val label = TextView(context).apply {
        this.text = text
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xE0333333.toInt())
        val padding = (8 * density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
    }
    label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val popup = PopupWindow(label, label.measuredWidth, label.measuredHeight, false).apply {
        isOutsideTouchable = true
    }
    post {
        if (windowToken == null) return@post
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = location[0] + (width - label.measuredWidth) / 2
        val y = when (position) {
            TooltipPosition.TOP -> location[1] - label.measuredHeight
            TooltipPosition.BOTTOM -> location[1] + height
        }
        popup.showAtLocation(this, Gravity.NO_GRAVITY, x, y)
        postDelayed({ if (popup.isShowing) popup.dismiss() }, durationMillis)
    }
}

/** Where a tooltip opens relative to the view it points at. */
enum class TooltipPosition {
    TOP,
    BOTTOM,
}
