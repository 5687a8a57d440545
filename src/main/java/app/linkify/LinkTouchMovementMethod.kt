/*
 * Tracks which link span a finger is on inside a TextView and turns a press and release on that
 * span into a click. A down event finds the span under the touch, marks it pressed, sets the
 * shared touchActive flag, selects its text and posts a delayed DispatchRunnable. Moving off the
 * span, or any other action, clears the press and the selection, while an up event calls the
 * span's onClick.
 */
package app.linkify

import android.os.Handler
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import app.tasks.DispatchRunnable

/**
 * Handles text selection for linkifier. Holds the currently touched link span.
 */
internal class LinkTouchMovementMethod : LinkMovementMethod() {
    /**
     * This is instance state, so every TextView that uses the shared INSTANCE shares one active
     * span.
     */
    internal var activeSpan: LinkSpan? = null

    /**
     * Returns true for every action, so the event always counts as consumed. The base handler runs
     * only in the fallback branch.
     */
    override fun onTouchEvent(textView: TextView, spannable: Spannable, motionEvent: MotionEvent): Boolean { //user touches the screen
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            activeSpan = findLinkSpan(textView, spannable, motionEvent)

            if (activeSpan != null) {
                activeSpan!!.pressed = true
                touchActive = true
                Handler().postDelayed(DispatchRunnable(7, this, textView, spannable, false), 500)
                Selection.setSelection(spannable, spannable.getSpanStart(activeSpan), spannable.getSpanEnd(activeSpan))
                return true
            }
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            val linkSpan = findLinkSpan(textView, spannable, motionEvent)

            // Moving within the same span keeps the press. A move with no active span falls
            // through without any change.
            if (activeSpan != null && activeSpan != linkSpan) {
                activeSpan!!.pressed = false
                activeSpan = null
                touchActive = false
                Selection.removeSelection(spannable)
                return true
            }
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            if (activeSpan != null) {
                // touchActive stays set at this point; the base LinkSpan.onClick posts
                // PressResetTask to clear it 500 ms later.
                activeSpan!!.onClick(textView)
                activeSpan!!.pressed = false
                activeSpan = null
                Selection.removeSelection(spannable)
                return true
            }
        } else {
            // Cancel and other actions end any press, pass the event to LinkMovementMethod, and
            // always clear the span and the selection.
            if (activeSpan != null) {
                activeSpan!!.pressed = false
                touchActive = false
                super.onTouchEvent(textView, spannable, motionEvent)
            }

            activeSpan = null
            Selection.removeSelection(spannable)
            return true
        }

        return true
    }

    companion object {
        /**
         * LinkBuilder.applyLinks creates this instance lazily and installs it on each clickable
         * TextView.
         */
        @JvmField var INSTANCE: LinkTouchMovementMethod? = null
        // Whether a link span is currently being touched
        var touchActive: Boolean = false

        /**
        Helper method to find if the place user has touched on the text view has a link span attached
         */
        fun findLinkSpan(view: TextView, spannable: Spannable, motionEvent: MotionEvent): LinkSpan? {
            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll; for example, x 120 with left padding 20 and scrollX 0 becomes 100.
            var x = motionEvent.x.toInt()
            var y = motionEvent.y.toInt()
            x -= view.totalPaddingLeft
            y -= view.totalPaddingTop
            x += view.scrollX
            y += view.scrollY
            val layout = view.layout
            val line = layout.getLineForVertical(y)
            // An offset lookup that throws is treated as no link.
            val off = try {
                layout.getOffsetForHorizontal(line, x.toFloat())
            } catch (e: IndexOutOfBoundsException) {
                return null
            }
            val lineEnd = (layout).getLineEnd(line)
            // An offset at the line end, or one before it, never matches; with lineEnd 40, offsets
            // 39 and 40 return null.
            if (off != lineEnd && off != lineEnd - 1) {
                val links = spannable.getSpans(off, off, LinkSpan::class.java)

                if (links.size != 0) {
                    // When spans overlap at the offset, only the first one returned is used.
                    return (links)[0]
                }
            }

            return null
        }
    }
}

/**
 * Ends the current touch of a link, posted 500 ms after a click or a long press.
 */
internal class PressResetTask : Runnable {
    /**
     * Clears only the shared flag; the span's pressed state and activeSpan are left unchanged.
     */
    override fun run() {
        LinkTouchMovementMethod.touchActive = false
    }

    companion object {
        @JvmField
        val INSTANCE = PressResetTask()
    }
}
