package app.tasks

import android.os.Handler
import android.text.Selection
import android.text.Spannable
import android.widget.TextView
import app.linkify.LinkTouchMovementMethod
import app.linkify.PressResetTask

/**
 * Runs one of several unrelated tasks, selected by [type], on the objects it was created with.
 */
class DispatchRunnable(val type: Int, val arg: Any?, val arg1: Any?, val arg2: Any?, @Suppress("UNUSED_PARAMETER") marker: Boolean) : Runnable {

    /**
     * Same as the primary constructor with arguments in the order arg2, arg, type, arg1; the
     * marker is always false here.
     */
    constructor(arg2: Any?, arg: Any?, type: Int, arg1: Any?) : this(type, arg, arg1, arg2, false)

    /**
     * Each branch casts arg, arg1 and arg2 to the types it needs, so a mismatch with type throws
     * ClassCastException.
     */
    override fun run() {
        when(type) {
            // Kinds 0 to 6 are library tasks R8 merged in: DispatchRunnableLibraryInlines.kt.
            else -> {
                val movementMethod = arg as LinkTouchMovementMethod
                val textView = arg1 as TextView
                // Only a press still active on a span is completed; otherwise nothing happens.
                if (LinkTouchMovementMethod.touchActive && movementMethod.activeSpan != null) {
                    if (!textView.isHapticFeedbackEnabled()) {
                        textView.setHapticFeedbackEnabled(true)
                    }
                    textView.performHapticFeedback(0)
                    val activeSpan = movementMethod.activeSpan!!
                    // (A long press would go to the link's long-click listener here; LinkSpec has none.)
                    // Handler() binds to the calling thread's Looper, so this branch must run on a
                    // looper thread.
                    Handler().postDelayed(PressResetTask.INSTANCE, 500)
                    movementMethod.activeSpan!!.pressed = false
                    movementMethod.activeSpan = null
                    Selection.removeSelection(arg2 as Spannable)
                }
            }
        }
    }
}
