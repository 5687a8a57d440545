/*
 * A MamariWebView that acts as a nested scrolling child, so a scrolling parent can take part of
 * each vertical drag before and after the page scrolls. onTouchEvent starts a nested scroll on
 * touch-down. On each move it offers the drag to the parent first, lets WebView scroll, then
 * reports what is left. It stops the nested scroll on up or cancel. The NestedScrollingChild
 * methods forward to one helper that holds the parent link, and the gesture state is kept in the
 * four fields at the end.
 */
package com.mivalin.meldevel.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * [NestedScrollingChild] として親にスクロールを伝える [MamariWebView]。
 */
@StabilityInferred(parameters = 0)
class NestedMamariWebView(
  context: Context,
  attrs: AttributeSet?,
) : MamariWebView(context, attrs, android.R.attr.webViewStyle), NestedScrollingChild {

  // region Nested Scrolling

  private val nestedScrollingHelper: NestedScrollingChildHelper =
    NestedScrollingChildHelper(this)

  init {
    // The setter goes through the helper, which is declared above and so already exists when this
    // runs. Without enabling, startNestedScroll cannot begin a nested scroll.
    isNestedScrollingEnabled = true
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Works on a copy so the offsets below never change the caller's event. The finally block
    // recycles the copy on every path.
    val event = MotionEvent.obtain(ev)
    val action = MotionEventCompat.getActionMasked(event)

    if (action == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0
    }

    val eventY = event.y.toInt()
    // nestedOffsetY is how far the parent has shifted this view during the current gesture. Adding
    // it keeps the y that WebView sees in one frame. It is reset to zero on touch-down.
    event.offsetLocation(0f, nestedOffsetY.toFloat())

    try {
    when (action) {
      MotionEvent.ACTION_MOVE -> {
        // Example: lastY 500 and eventY 480 give deltaY 20. If the parent then consumes 8, lastY
        // becomes 472, the copy moves up 8 and nestedOffsetY grows by 8.
        var deltaY = lastY - eventY
        if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
          deltaY -= scrollOffset[1]
          lastY = eventY - scrollConsumed[1]
          event.offsetLocation(0f, -scrollConsumed[1].toFloat())
          nestedOffsetY += scrollConsumed[1]
        }
        val returnValue = super.onTouchEvent(event)
        // Reports the y the parent consumed earlier as consumed and the remaining deltaY as
        // unconsumed. scrollConsumed is reused as the window-offset output, and its y then shifts
        // the copy back and adjusts lastY and nestedOffsetY.
        if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollConsumed)) {
          event.offsetLocation(0f, scrollConsumed[1].toFloat())
          nestedOffsetY += scrollConsumed[1]
          lastY -= scrollConsumed[1]
        }
        return returnValue
      }
      MotionEvent.ACTION_DOWN -> {
        val returnValue = super.onTouchEvent(event)
        lastY = eventY
        // lastY is taken from the raw y before any offset, after WebView has handled the down
        // event, so the first move measures from the touch point.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        return returnValue
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        val returnValue = super.onTouchEvent(event)
        // The nested scroll ends only after WebView has seen the closing event.
        stopNestedScroll()
        return returnValue
      }
      else -> return super.onTouchEvent(event)
    }
    } finally {
      event.recycle()
    }
  }

  override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
    return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
  }

  override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
    return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
  }

  override fun dispatchNestedPreScroll(
    dx: Int,
    dy: Int,
    consumed: IntArray?,
    offsetInWindow: IntArray?
  ): Boolean {
    return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
  }

  override fun dispatchNestedScroll(
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    offsetInWindow: IntArray?
  ): Boolean {
    return nestedScrollingHelper.dispatchNestedScroll(
      dxConsumed,
      dyConsumed,
      dxUnconsumed,
      dyUnconsumed,
      offsetInWindow
    )
  }

  override fun hasNestedScrollingParent(): Boolean {
    return nestedScrollingHelper.hasNestedScrollingParent()
  }

  override fun isNestedScrollingEnabled(): Boolean {
    return nestedScrollingHelper.isNestedScrollingEnabled
  }

  override fun setNestedScrollingEnabled(enabled: Boolean) {
    nestedScrollingHelper.isNestedScrollingEnabled = enabled
  }

  override fun startNestedScroll(axes: Int): Boolean {
    return nestedScrollingHelper.startNestedScroll(axes)
  }

  override fun stopNestedScroll() {
    nestedScrollingHelper.stopNestedScroll()
  }

  /**
   * Total y shift the parent has applied in this gesture; zeroed on each touch-down.
   */
  private var nestedOffsetY: Int = 0
  /**
   * scrollOffset and scrollConsumed are the same arrays on every move. The helper writes into
   * them, and only index 1, the y value, is read.
   */
  private val scrollOffset = IntArray(2)
  private val scrollConsumed = IntArray(2)
  /**
   * Previous touch y, in the same frame as eventY, moved by any amount the parent consumed.
   */
  private var lastY: Int = 0

  // endregion Nested Scrolling
}
