/*
 * Handles both buttons of FirstQuestionGuideDialog, using the dialog's injected navigator and
 * tracker.
 */
package com.mivalin.meldevel.feature.question

import android.view.View

// action 0 opens the question guide FAQ, any other value only closes the dialog
class GuideDialogClickListener(
    private val dialog: FirstQuestionGuideDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // requireActivity throws if the dialog is no longer attached, so this branch
                // depends on the dialog still being shown.
                val activity = dialog.requireActivity()
                dialog.navigator.openFaq(
                    context = activity,
                    url = "faq-question-guide"
                )
                dialog.tracker.trackEvent("FirstQuestionGuideReadTap", emptyMap())
                // Dismisses only after navigation and tracking, which still need the dialog's
                // activity and fields.
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
