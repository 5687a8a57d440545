/*
 * Handles a dialog button press according to the kind fixed at construction. Kind 0 moves focus
 * back to the answer field, and any other kind finishes the activity.
 */
package com.mivalin.meldevel.feature.concierge

import android.content.DialogInterface

class AlertButtonListener(
    private val activity: ConciergeQuestionShowWebViewActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                activity.binding.answer.requestFocus()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
