package app.linkify

import android.os.Handler
import android.text.style.ClickableSpan
import android.view.View

internal abstract class LinkSpan : ClickableSpan() {
    /**
     * Updates span to use pressed colors if pressed
     */
    var pressed: Boolean = false

    override fun onClick(widget: View) {
        // Handler() binds to the calling thread's looper, so PressResetTask runs there 500 ms
        // after the click.
        Handler().postDelayed(PressResetTask.INSTANCE, 500)
    }
}
