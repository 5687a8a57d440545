/*
 * A WebView that acts as a nested scrolling child, so a scrolling parent can follow vertical drags
 * on the page. Every nested scrolling call is passed to a NestedScrollingChildHelper, which holds
 * the link to the parent. onTouchEvent starts a vertical nested scroll on down, offers each move
 * to the parent before and after the WebView handles it, and stops the nested scroll on up or
 * cancel.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedWebView constructor(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs, android.R.attr.webViewStyle), NestedScrollingChild {

    /**
     * Output arrays reused on every move; index 1 holds the y value, which is what the parent
     * consumed for scrollConsumed and how far this view moved in the window for scrollOffset.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Raw y of the previous touch point, corrected by the view's own movement, so the next move
     * measures only the finger's travel.
     */
    private var lastMotionY: Int = 0
    private var nestedYOffset: Int = 0
    /**
     * Created before the init block runs, which matters because setting isNestedScrollingEnabled
     * there goes through this helper.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper
            .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    // Shares vertical drags with the nested scrolling parent before and after the WebView scrolls.
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var result = false
        // Works on a copy so the offsets below leave the caller's event unchanged; the copy is
        // recycled before returning.
        val event = MotionEvent.obtain(ev)
        val action = MotionEventCompat.getActionMasked(event)

        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0
        }
        val eventY = event.y.toInt()
        event.offsetLocation(0F, nestedYOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastMotionY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                var deltaY = lastMotionY - eventY

                // Example: lastMotionY 500 and eventY 480 give deltaY 20; if the parent takes 12,
                // deltaY is left at 8. lastMotionY is then moved by the view's own shift so that
                // shift is not counted as finger travel on the next move.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    lastMotionY = eventY - scrollOffset[1]
                    event.offsetLocation(0F, -scrollOffset[1].toFloat())
                    nestedYOffset += scrollOffset[1]
                }
                result = super.onTouchEvent(event)

                // Whatever is left of deltaY is offered to the parent after the WebView has
                // handled the event.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0F, scrollOffset[1].toFloat())
                    nestedYOffset += scrollOffset[1]
                    lastMotionY -= scrollOffset[1]
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                result = super.onTouchEvent(event)
                stopNestedScroll()
            }
            else -> result = super.onTouchEvent(event)
        }
        event.recycle()
        return result
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }
}
