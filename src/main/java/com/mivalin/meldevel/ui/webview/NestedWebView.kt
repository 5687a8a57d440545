/*
 * A plain WebView, without the app's headers or page-view tracking, that acts as a nested
 * scrolling child for vertical drags. Each touch event is copied and shifted by how far the parent
 * has moved the view. The copy is offered to the parent before and after WebView scrolls. The
 * gesture opens on down and closes on up or cancel. Every NestedScrollingChild call is forwarded
 * to a single helper that holds the parent link.
 */
package com.mivalin.meldevel.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import com.mivalin.meldevel.feature.webview.WebViewListener as WebListener

/**
 * [NestedScrollingChild] として親にスクロールを伝える WebView。
 */
@StabilityInferred(parameters = 0)
class NestedWebView(
  context: Context,
  attrs: AttributeSet?,
) : WebView(context, attrs, android.R.attr.webViewStyle), NestedScrollingChild {

  // region Nested Scrolling

  private val nestedScrollingHelper: NestedScrollingChildHelper =
    NestedScrollingChildHelper(this)

  init {
    // This runs after the helper above is created, because the setter goes through it. Without
    // enabling, startNestedScroll cannot begin a nested scroll.
    isNestedScrollingEnabled = true
  }

  // 常に null を返し、設定された値は保持しない
  var listener: WebListener?
    get() = null
    set(value) {}

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // A copy is used because the offsets below would otherwise change the caller's event. The
    // finally block recycles it whichever branch returns.
    val event = MotionEvent.obtain(ev)
    val action = event.actionMasked

    if (action == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0
    }

    val eventY = event.y.toInt()
    // Shifting by nestedOffsetY, which is zeroed on touch-down, undoes the parent's movement of
    // this view, so WebView sees steady coordinates across the gesture.
    event.offsetLocation(0f, nestedOffsetY.toFloat())

    try {
    when (action) {
      MotionEvent.ACTION_MOVE -> {
        // A positive deltaY means the finger moved up. Example: lastY 300 and eventY 290 give 10.
        // If the parent takes 4, lastY becomes 286, the copy shifts up 4 and nestedOffsetY rises
        // by 4.
        var deltaY = lastY - eventY
        if (dispatchNestedPreScroll(0, deltaY, scrollOffset, scrollConsumed)) {
          deltaY -= scrollOffset[1]
          lastY = eventY - scrollConsumed[1]
          event.offsetLocation(0f, -scrollConsumed[1].toFloat())
          nestedOffsetY += scrollConsumed[1]
        }
        val returnValue = super.onTouchEvent(event)
        // The y the parent consumed earlier goes in as consumed and deltaY as unconsumed.
        // scrollConsumed is passed again as the window-offset output, and its y shifts the copy
        // back and adjusts lastY and nestedOffsetY.
        if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollConsumed)) {
          event.offsetLocation(0f, scrollConsumed[1].toFloat())
          nestedOffsetY += scrollConsumed[1]
          lastY -= scrollConsumed[1]
        }
        return returnValue
      }
      MotionEvent.ACTION_DOWN -> {
        val returnValue = super.onTouchEvent(event)
        // Taken from the y read before the offset, once WebView has handled the down event.
        lastY = eventY
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        return returnValue
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        val returnValue = super.onTouchEvent(event)
        // Stops only after WebView has processed the closing event.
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
   * Total y shift the parent has applied during the current gesture.
   */
  private var nestedOffsetY: Int = 0
  /**
   * The helper fills these same arrays on each move, and only index 1, the y value, is read.
   */
  private val scrollOffset = IntArray(2)
  private val scrollConsumed = IntArray(2)
  /**
   * Previous touch y, adjusted by any amount the parent consumed.
   */
  private var lastY: Int = 0

  // endregion Nested Scrolling
}
