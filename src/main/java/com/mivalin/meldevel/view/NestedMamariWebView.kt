/*
 * MamariWebView that acts as a vertical nested-scrolling child. Every NestedScrollingChild call is
 * forwarded to a NestedScrollingChildHelper. onTouchEvent offers each drag to the nested parent
 * both before and after the WebView scrolls. nestedOffsetY and lastTouchY carry state across the
 * events of one gesture and are reset or set on ACTION_DOWN.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedMamariWebView(context: Context, attrs: AttributeSet?) : MamariWebView(context, attrs, android.R.attr.webViewStyle), NestedScrollingChild {

    /**
     * Reused output arrays. By the argument order in onTouchEvent, scrollOffset receives the
     * distance the parent consumed and scrollConsumed receives the view's shift in the window.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Total distance this view has moved in the window during the current gesture.
     */
    private var nestedOffsetY: Int = 0
    private var lastTouchY: Int = 0
    private val nestedScrollingHelper = NestedScrollingChildHelper(this).apply {
        isNestedScrollingEnabled = true
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        return nestedScrollingHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A copy is shifted and passed on, so the caller's event keeps its coordinates. The copy
        // is recycled before returning.
        val event = MotionEvent.obtain(ev)

        val action = MotionEventCompat.getActionMasked(event)
        var result = false

        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        // Taken before the offset is applied, so deltas use the raw view-local Y.
        val eventY = event.y.toInt()
        // Adds back the accumulated shift so the WebView sees coordinates as if the view had not
        // moved.
        event.offsetLocation(0f, nestedOffsetY.toFloat())

        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up. Example: lastTouchY 500 and eventY 480 give
                // 20. If the parent consumes 15, then 5 remain for the WebView and for the later
                // dispatch.
                var deltaY = lastTouchY - eventY
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
                    deltaY -= scrollOffset[1]
                    lastTouchY = eventY - scrollConsumed[1]
                    event.offsetLocation(0f, (-scrollConsumed[1]).toFloat())
                    nestedOffsetY += scrollConsumed[1]
                }

                // The WebView scrolls with what the parent left, and the remaining deltaY is then
                // offered to the parent as unconsumed.
                result = super.onTouchEvent(event)

                // NestedScroll
                if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollConsumed)) {
                    event.offsetLocation(0f, scrollConsumed[1].toFloat())
                    nestedOffsetY += scrollConsumed[1]
                    lastTouchY -= scrollConsumed[1]
                }
            }
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastTouchY = eventY
                // Starts the vertical nested scroll only after the WebView has seen the down
                // event.
                startNestedScroll(SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                result = super.onTouchEvent(event)
                // Ends the nested scroll on both release and cancel.
                stopNestedScroll()
            }
            else -> {
                result = super.onTouchEvent(event)
            }
        }
        event.recycle()
        return result
    }
}
